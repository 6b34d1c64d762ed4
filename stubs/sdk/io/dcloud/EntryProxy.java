// Stand-in for DCloud's H5 runtime SDK: starts the runtime core and drives the webview that SDK.createWebview built for its activity.
package io.dcloud;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import io.dcloud.common.DHInterface.ICore;
import io.dcloud.common.DHInterface.ISysEventListener;
import io.dcloud.common.util.ReflectUtils;
import io.dcloud.feature.internal.sdk.SDK;

public class EntryProxy {
    private final ICore.ICoreStatusListener listener;

    private EntryProxy(ICore.ICoreStatusListener listener) {
        this.listener = listener;
    }

    public static EntryProxy init(Activity activity, ICore.ICoreStatusListener listener) {
        ReflectUtils.setApplicationContext(activity.getApplicationContext());
        return new EntryProxy(listener);
    }

    /**
     * The core is ready at once: the listener hears onCoreReady, then onCoreInitEnd.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState, SDK.IntegratedMode mode, Object splashView) {
        ICore core = new ICore() {
        };
        listener.onCoreReady(core);
        listener.onCoreInitEnd(core);
    }

    /**
     * No runtime feature starts activities here, so results have no receiver.
     */
    public void onActivityExecute(Activity activity, ISysEventListener.SysEventType type, Object args) {
    }

    public void onStop(Activity activity) {
        listener.onCoreStop();
    }

    public void onResume(Activity activity) {
        WebView webView = SDK.webviewOf(activity);
        if (webView != null) {
            webView.onResume();
        }
    }

    public void onPause(Activity activity) {
        WebView webView = SDK.webviewOf(activity);
        if (webView != null) {
            webView.onPause();
        }
    }

    /**
     * Loads the intent's "address" extra in the activity's webview.
     */
    public void onNewIntent(Activity activity, Intent intent) {
        WebView webView = SDK.webviewOf(activity);
        String address = intent.getStringExtra("address");
        if (webView != null && address != null) {
            webView.loadUrl(address);
        }
    }
}
