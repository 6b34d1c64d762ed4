/*
 * Shows the activity_mengmengbo layout after BaseActivity's setup, and binds views only after
 * setContentView so the lookups search the inflated layout.
 */
package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;

public class MengmengboActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mengmengbo);
        ButterKnife.bind(this);
    }
}
