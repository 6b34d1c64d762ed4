/*
 * Shows the page at H5Util's getAbout URL in a WebView with JavaScript on, under a toolbar whose
 * navigation closes the screen. A plain WebViewClient keeps link navigation inside this WebView
 * instead of handing it to an outside browser.
 */
package com.obtario.school.teacher.activity.about;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.H5Util;

public class ObtarioDetailActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obtario_detail);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("公司介绍");
        closeOnNavigation(ctbToolbar);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(new H5Util().getAbout());
    }
}
