// Stand-in for DCloud's H5 runtime SDK: a runtime page, backed by an android.webkit.WebView.
package io.dcloud.common.DHInterface;

import android.view.View;
import android.webkit.WebView;

public interface IWebview {

    IFrameView obtainFrameView();

    WebView obtainWebview();

    interface IFrameView {
        View obtainMainView();
    }
}
