/*
 * The settings screen opens About and signs out. Sign-out asks the module to log out on the server
 * and runs the same local clean-up whether that call succeeds or fails.
 */
package com.obtario.school.teacher.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.about.AboutActivity;
import com.obtario.school.teacher.activity.login.LoginActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class SettingActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("设置");
        closeOnNavigation(ctbToolbar);
    }

    void turnToAboutActivity() {
        startActivity(new Intent(this, AboutActivity.class));
    }

    /**
     * Signs out on the server, then drops the local user data (the guide flag stays) and starts
     * over at the login; a server that cannot be reached does not keep the user signed in here.
     */
    void logout(View view) {
        // The clean-up is a single Runnable, so both callback outcomes share it and post it with
        // runOnUiThread, since module callbacks may come from another thread.
        final Runnable signOut = new Runnable() {
            @Override
            public void run() {
                // Preferences and the database are cleared before the login screen starts, so it
                // finds no saved user.
                PrefUtils.cleanSharedPreferences();
                DbUtil.cleanDataBase();
                // NEW_TASK with CLEAR_TASK removes every screen of the old task, so Back from the
                // login cannot return to a signed-in screen.
                startActivity(new Intent(SettingActivity.this, LoginActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        };
        MeModel.getInstance().logout(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                runOnUiThread(signOut);
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(signOut);
            }
        });
    }
}
