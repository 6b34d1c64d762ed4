// Stand-in for DCloud's H5 runtime SDK: builds a real WebView, reports its page events, and bridges JS "plus.exec" to the app.
package io.dcloud.feature.internal.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.IWebview;
import io.dcloud.common.DHInterface.IWebviewStateListener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.WeakHashMap;

public class SDK {
    private static final Map<Activity, WebView> made = new WeakHashMap<>();

    public enum IntegratedMode {
        WEBVIEW
    }

    /**
     * The core needs no setup: the only feature is the "plus" bridge that every webview gets.
     */
    public static void initSDK(ICore core) {
    }

    /**
     * Empty in this stub, so no feature plugin is enabled, whereas the DCloud SDK's
     * requestAllFeature turns on all of the runtime's feature plugins.
     */
    public static void requestAllFeature() {
    }

    /** The webview last made for activity, or null. */
    public static WebView webviewOf(Activity activity) {
        return made.get(activity);
    }

    /**
     * Calls listener(-1, the page) before loading url, then 0 on page start, 3 with the progress,
     * and 1 on page finish.
     */
    public static IWebview createWebview(Activity activity, String url, String appid,
                                         final IWebviewStateListener listener) {
        // The page is a plain WebView with only JavaScript and the plus object added, and the
        // appid argument is ignored. Unlike the DCloud 5+ runtime, which supplies the full set of
        // plus APIs, this stub offers nothing beyond plus.exec.
        final WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Plus(activity.getApplicationContext()), "plus");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                listener.onCallBack(0, null);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                listener.onCallBack(1, null);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                listener.onCallBack(3, progress);
            }
        });
        IWebview page = new IWebview() {
            @Override
            public IFrameView obtainFrameView() {
                return new IFrameView() {
                    @Override
                    public View obtainMainView() {
                        return webView;
                    }
                };
            }

            @Override
            public WebView obtainWebview() {
                return webView;
            }
        };
        made.put(activity, webView);
        listener.onCallBack(-1, page);
        webView.loadUrl(url);
        return page;
    }

    public static void attach(ViewGroup group, IWebview page) {
        group.addView(page.obtainFrameView().obtainMainView(), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The JS object "plus". exec(method, json) runs, on the main thread, the public static
     * method(String) of the class named by the manifest meta-data "io.dcloud.feature.class".
     */
    public static class Plus {
        private final Context context;

        Plus(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void exec(final String method, final String json) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Bundle meta = context.getPackageManager().getApplicationInfo(
                                context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                        String name = meta == null ? null : meta.getString("io.dcloud.feature.class");
                        if (name == null) {
                            return;
                        }
                        Method target = Class.forName(name).getMethod(method, String.class);
                        if (Modifier.isStatic(target.getModifiers())) {
                            target.invoke(null, json);
                        }
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(e.getCause());
                    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
