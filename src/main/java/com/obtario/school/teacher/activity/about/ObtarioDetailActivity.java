package com.obtario.school.teacher.activity.about;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ObtarioDetailActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtario_detail);
        ButterKnife.bind(this);
    }
}
