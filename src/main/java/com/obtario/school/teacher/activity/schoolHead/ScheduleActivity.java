/*
 * Opens the H5 page that H5Util's getSchedule gives, under the title 课程表, inside the
 * activity_h5_page layout.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.utils.H5Util;

public class ScheduleActivity extends H5PageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_page);
        // Binding comes after setContentView, so the layout's views exist when they are looked up.
        ButterKnife.bind(this);
        openPage("课程表", new H5Util().getSchedule());
    }
}
