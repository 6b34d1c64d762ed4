/*
 * Loads H5Util's getAll URL into a WebView with JavaScript enabled, below a toolbar whose
 * navigation closes the screen. The plain WebViewClient makes followed links open in the same
 * WebView rather than an outside browser.
 */
package com.obtario.school.teacher.activity.all;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.H5Util;

public class AllActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("全部");
        closeOnNavigation(ctbToolbar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(new H5Util().getAll());
    }
}
