package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.youzan.androidsdk.basic.YouzanBrowser;

public class ShiNiuShop extends BaseActivity {
    YouzanBrowser youzanview;
    ProgressBar pg1;
    CustomToolbar toolbar;
    ImageButton ibclose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shi_niu_shop);
        ButterKnife.bind(this);
    }

    void closewebview(View view) {
    }
}
