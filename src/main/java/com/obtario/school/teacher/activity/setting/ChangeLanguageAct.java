package com.obtario.school.teacher.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeLanguageAct extends BaseActivity {
    ImageView imageView1;
    ImageView imageView2;
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language_act);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new ChangeLanguageAct$1(this));
    }

    void changeLaguage1() {
    }

    void changeLaguage2() {
    }
}
