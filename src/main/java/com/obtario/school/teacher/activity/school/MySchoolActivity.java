package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MySchoolActivity extends BaseActivity {
    CustomToolbar mToolbar;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school);
        ButterKnife.bind(this);
    }
}
