/*
 * Opens the H5 page that H5Util's getRecipes gives, under the title 食谱, inside the
 * activity_h5_retry layout.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.utils.H5Util;

public class RecipesActivity extends H5PageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_retry);
        // Binding comes after setContentView, so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
        openPage("食谱", new H5Util().getRecipes());
    }
}
