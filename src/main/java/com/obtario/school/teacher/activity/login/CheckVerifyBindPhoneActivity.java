/*
 * Links a phone number to a WeChat account and logs in. getVerify requests an SMS code for a valid
 * number. bindPhone sends the stored openid, the phone, the typed code and the profile extras to
 * LoginModule, and a successful answer goes to LoginLoader.
 */
package com.obtario.school.teacher.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;

/**
 * Binds a phone to the WeChat account signed in on LoginActivity (its openid in PrefUtils, its
 * profile in the extras), then logs in.
 */
public class CheckVerifyBindPhoneActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    EditText etPhone;
    EditText etVerify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_verify_bind_phone);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new CheckVerifyBindPhoneActivityFinishListener(this));
        ctbToolbar.setCustomTitle("绑定手机号码");
    }

    void getVerify(View view) {
        String phone = etPhone.getText().toString().trim();
        // isPhone shows its own message for an empty or malformed number, so a failed check needs
        // nothing more here.
        if (LoginActivity.isPhone(this, phone)) {
            LoginModule.getInstance().requestForVerify(phone, new ICallBack() {
                @Override
                public void onSuccess(String msg, Object data) {
                    toast(msg);
                }

                @Override
                public void onFailure(String msg) {
                    toast(msg);
                }
            });
        }
    }

    void bindPhone(View view) {
        String phone = etPhone.getText().toString().trim();
        // The code field is not checked here; an empty code is sent as it is, and the server's
        // answer decides.
        if (!LoginActivity.isPhone(this, phone)) {
            return;
        }
        Intent profile = getIntent();
        // LoginActivity saved the openid before opening this screen. Each profile extra is null if
        // the launching intent lacked it, and is passed on unchanged.
        LoginModule.getInstance().loginBindPhone(PrefUtils.getOpenid(), phone, etVerify.getText().toString().trim(),
                profile.getStringExtra("nickname"), profile.getStringExtra("sex"), profile.getStringExtra("city"),
                profile.getStringExtra("province"), profile.getStringExtra("country"),
                profile.getStringExtra("language"), profile.getStringExtra("headimgurl"), new ICallBack() {
                    @Override
                    public void onSuccess(String msg, Object data) {
                        new LoginLoader(CheckVerifyBindPhoneActivity.this).load((JUserBean) data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure the server's message is shown and the screen stays open for
                        // another try.
                        toast(msg);
                    }
                });
    }
}
