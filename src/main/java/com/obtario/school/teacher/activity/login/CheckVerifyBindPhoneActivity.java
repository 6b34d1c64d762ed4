package com.obtario.school.teacher.activity.login;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CheckVerifyBindPhoneActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify_bind_phone);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new CheckVerifyBindPhoneActivityFinishListener(this));
    }
}
