package com.obtario.school.teacher.activity.login;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CheckVerifyActivity extends BaseActivity {
    CustomToolbar toolbar;
    TextView tvPhone;
    TextView tvWaitTime;
    LinearLayout llGetVerifyAgain;
    TextView tvVerify1;
    View vVerify1;
    TextView tvVerify2;
    View vVerify2;
    TextView tvVerify3;
    View vVerify3;
    TextView tvVerify4;
    View vVerify4;
    Button btnLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new CheckVerifyActivityFinishListener(this));
    }

    void login(View view) {
    }

    void getVerifyAgain(View view) {
    }

    void selectKeyboard1(View view) {
    }

    void selectKeyboard2(View view) {
    }

    void selectKeyboard3(View view) {
    }

    void selectKeyboard4(View view) {
    }

    void selectKeyboard5(View view) {
    }

    void selectKeyboard6(View view) {
    }

    void selectKeyboard7(View view) {
    }

    void selectKeyboard8(View view) {
    }

    void selectKeyboard9(View view) {
    }

    void selectKeyboard0(View view) {
    }

    void selectKeyboardCut(View view) {
    }
}
