package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MengmengBoH5 extends BaseActivity {
    CustomToolbar ctbToolbar;
    ProgressBar pg1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mengmeng_bo_h5);
        ButterKnife.bind(this);
    }
}
