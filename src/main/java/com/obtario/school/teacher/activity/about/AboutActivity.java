package com.obtario.school.teacher.activity.about;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class AboutActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new AboutActivityOnClickListener(this));
    }

    void jumpToWeb() {
    }
}
