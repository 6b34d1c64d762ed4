/*
 * Waits DELAY milliseconds after creation, then picks the next screen. While the guide has not
 * been shown it opens the guide. Otherwise a logged-in user gets the main screen after a token
 * refresh, and anyone else gets the login screen. The delayed post goes through jumpRunnable,
 * which onDestroy removes so that no jump happens after the activity is gone. Every route ends in
 * open(), which starts the screen and finishes this one.
 */
package com.obtario.school.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.login.LoginActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JTokenBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.utils.PrefUtils;

/**
 * Shows the launch screen for a moment, then opens the guide, the main screen or the login.
 */
public class SplashActivity extends BaseActivity {
    /**
     * Milliseconds, so the launch screen stays for one and a half seconds.
     */
    private static final long DELAY = 1500;
    private final Handler handler = new Handler();
    private SplashJumpRunnable jumpRunnable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        jumpRunnable = new SplashJumpRunnable(this);
        handler.postDelayed(jumpRunnable, DELAY);
    }

    void jumpNextPage() {
        // The guide check comes first, so a logged-in user who has not seen the guide still gets
        // it.
        if (!PrefUtils.isGuideShow()) {
            open(GuideActivity.class);
        } else if (PrefUtils.getLoginState()) {
            // A new token first; the saved one still serves if the refresh fails.
            LoginModule.getInstance().refreshToken(new ICallBack() {
                @Override
                public void onSuccess(String msg, Object data) {
                    PrefUtils.setToken(((JTokenBean) data).data.id);
                    open(MainActivity.class);
                }

                @Override
                public void onFailure(String msg) {
                    open(MainActivity.class);
                }
            });
        } else {
            open(LoginActivity.class);
        }
    }

    private void open(final Class<?> screen) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the refresh
        // callbacks can call open from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, screen));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(jumpRunnable);
        super.onDestroy();
    }
}
