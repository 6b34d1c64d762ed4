/*
 * Shows the app name and the installed version under a toolbar whose navigation goes to
 * AboutActivityOnClickListener. The version line reads app_name, a space, V, then versionName.
 * jumpToWeb opens the company page in ObtarioDetailActivity.
 */
package com.obtario.school.teacher.activity.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.LogUtils;

public class AboutActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new AboutActivityOnClickListener(this));
        ctbToolbar.setCustomTitle("关于我们");
        try {
            version.setText(getString(R.string.app_name) + " V"
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version line keeps its layout text and only a log
            // entry is written.
            LogUtils.e("version " + e);
        }
    }

    void jumpToWeb() {
        startActivity(new Intent(this, ObtarioDetailActivity.class));
    }
}
