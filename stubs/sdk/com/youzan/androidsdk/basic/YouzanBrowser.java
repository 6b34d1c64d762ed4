// Stand-in for the Youzan shop SDK: the shop browser, a WebView that fires state events on page finish and auth events from JS YZAuth.needLogin().
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsStateEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The browser sets its own WebViewClient; callers set only a WebChromeClient.
 */
public class YouzanBrowser extends WebView {
    private final List<AbsStateEvent> stateEvents = new ArrayList<>();
    private final List<AbsAuthEvent> authEvents = new ArrayList<>();

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Auth(), "YZAuth");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                for (AbsStateEvent event : new ArrayList<>(stateEvents)) {
                    event.call(getContext());
                }
            }
        });
    }

    public void pageGoBack() {
        goBack();
    }

    public void subscribe(AbsStateEvent event) {
        stateEvents.add(event);
    }

    public void subscribe(AbsAuthEvent event) {
        authEvents.add(event);
    }

    /**
     * The JS object "YZAuth". needLogin() tells every auth event, on the main thread.
     */
    public class Auth {
        @JavascriptInterface
        public void needLogin() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (AbsAuthEvent event : new ArrayList<>(authEvents)) {
                        event.call(getContext(), true);
                    }
                }
            });
        }
    }
}
