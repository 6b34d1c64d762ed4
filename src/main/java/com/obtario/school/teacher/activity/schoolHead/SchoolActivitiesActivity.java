package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SchoolActivitiesActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    WebView webView;
    ProgressBar pg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_activities);
        ButterKnife.bind(this);
    }
}
