/*
 * Starts a login either by phone or by WeChat. For a valid phone, an SMS code is requested, and on
 * success CheckVerifyActivity opens with the number. The WeChat button sends an auth request,
 * whose answer comes back through onResp. There the openid is saved and tried for a direct login,
 * and a failure saying the account is unbound opens the binding screen with the WeChat profile.
 */
package com.obtario.school.teacher.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * Phone entry for a code login, or WeChat sign-in: a bound WeChat logs in at once, an unbound one
 * goes on to bind a phone.
 */
public class LoginActivity extends BaseActivity implements IWXAPIEventHandler {
    CustomToolbar ctbToolbar;
    EditText etPhone;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
        // Removing the navigation icon leaves this screen without a back arrow.
        ctbToolbar.setNavigationIcon(null);
        ctbToolbar.setCustomTitle("登录");
        etPhone = (EditText) findViewById(R.id.et_phone);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Lets the WeChat API pass any request or response carried by the launching intent to this
        // handler.
        api.handleIntent(getIntent(), this);
        findViewById(R.id.btn_get_verify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestVerify();
            }
        });
        findViewById(R.id.btn_wx_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                api.sendReq(new SendAuth.Req());
            }
        });
    }

    void requestVerify() {
        // Declared final so the success callback can put the number into the extras.
        final String phone = etPhone.getText().toString().trim();
        if (!isPhone(this, phone)) {
            return;
        }
        LoginModule.getInstance().requestForVerify(phone, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                toast(msg);
                // The code screen opens only after the code request succeeds, and it gets the
                // number the code was sent to.
                startActivity(new Intent(LoginActivity.this, CheckVerifyActivity.class).putExtra("phone", phone));
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    /** False, with a message on that screen, for an empty or malformed phone number. */
    static boolean isPhone(BaseActivity screen, String phone) {
        // Requires exactly eleven digits starting with 1: "13800138000" passes, while "1380013800"
        // and "23800138000" fail. phone must not be null.
        if (!phone.matches("1\\d{10}")) {
            screen.toast(phone.isEmpty() ? "请输入手机号码" : "手机号码格式不正确");
            return false;
        }
        return true;
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 is success in the WeChat SDK; any other code, such as a cancelled sign-in,
        // only shows a toast.
        if (resp.errCode != 0) {
            toast("微信授权失败");
            return;
        }
        final SendAuth.Resp auth = (SendAuth.Resp) resp;
        // The openid is stored before the login call because CheckVerifyBindPhoneActivity reads it
        // from PrefUtils, not from its extras.
        PrefUtils.setOpenid(auth.openId);
        LoginModule.getInstance().loginByWX(auth.openId, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                new LoginLoader(LoginActivity.this).load((JUserBean) data);
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                // The unbound case is recognised only by the failure text containing "未绑定"; any
                // other failure stays on this screen.
                if (msg.contains("未绑定")) {
                    startActivity(new Intent(LoginActivity.this, CheckVerifyBindPhoneActivity.class)
                            .putExtra("nickname", auth.nickname).putExtra("sex", auth.sex).putExtra("city", auth.city)
                            .putExtra("province", auth.province).putExtra("country", auth.country)
                            .putExtra("language", auth.language).putExtra("headimgurl", auth.headimgurl));
                }
            }
        });
    }
}
