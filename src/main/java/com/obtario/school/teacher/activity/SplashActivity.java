package com.obtario.school.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.login.LoginActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.utils.PrefUtils;

/**
 * Shows the launch screen for a moment, then opens the guide, the main screen or the login.
 */
public class SplashActivity extends BaseActivity {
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
        if (!PrefUtils.isGuideShow()) {
            startActivity(new Intent(this, GuideActivity.class));
        } else if (PrefUtils.getLoginState()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(jumpRunnable);
        super.onDestroy();
    }
}
