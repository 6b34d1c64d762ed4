/*
 * Mirrors web page load progress onto the shop activity's progress bar.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ShiNiuShopChromeClient extends WebChromeClient {
    final ShiNiuShop activity;

    ShiNiuShopChromeClient(ShiNiuShop shop) {
        this.activity = shop;
    }

    public void onProgressChanged(WebView view, int newProgress) {
        // At 100 the page is done and the bar is hidden; any lower value, e.g. 40, shows the bar
        // at that level.
        if (newProgress == 100) {
            this.activity.pg1.setVisibility(View.GONE);
        } else {
            this.activity.pg1.setVisibility(View.VISIBLE);
            this.activity.pg1.setProgress(newProgress);
        }
    }
}
