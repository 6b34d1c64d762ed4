package com.obtario.school.teacher.activity.schoolHead;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;
import io.dcloud.feature.internal.sdk.SDK;

/**
 * A school H5 page. Pages whose layout has a WebView load into it; the others are hosted by the
 * H5 runtime, as the find tab hosts its pages, inside fl_page, and show ll_error with bt_reConnect
 * while the network is down. pg1 follows the load progress; back goes back in the page history
 * before it closes the page.
 */
public abstract class H5PageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    WebView webView;
    ProgressBar pg1;
    private String url;

    void openPage(String title, String pageUrl) {
        url = pageUrl;
        ctbToolbar.setCustomTitle(title);
        ctbToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        if (pg1 == null) {
            pg1 = (ProgressBar) findViewById(R.id.progressBar1);
        }
        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    showProgress(progress);
                }
            });
        }
        reConnect(null);
    }

    private void showProgress(int progress) {
        pg1.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
        pg1.setProgress(progress);
    }

    /**
     * Loads the page, unless the layout has an error panel and the network is down. The runtime
     * page is made on the first load.
     */
    void reConnect(View view) {
        View error = findViewById(R.id.ll_error);
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean online = network != null && network.isConnected();
        if (error != null) {
            error.setVisibility(online ? View.GONE : View.VISIBLE);
        }
        if (error != null && !online) {
            return;
        }
        if (webView == null) {
            IWebview page = SDK.createWebview(this, url, "school", new IWebviewStateListener() {
                @Override
                public Object onCallBack(int type, Object args) {
                    if (type == 3) {
                        showProgress(args.hashCode());
                    }
                    return null;
                }
            });
            SDK.attach((ViewGroup) findViewById(R.id.fl_page), page);
            webView = page.obtainWebview();
        } else {
            webView.loadUrl(url);
        }
    }
}
