/*
 * Handles the shop screen's back button by stepping back in the Youzan browser history, closing
 * the activity only when no earlier page remains.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ShiNiuShopBackListener implements View.OnClickListener {
    final ShiNiuShop activity;

    ShiNiuShopBackListener(ShiNiuShop shop) {
        this.activity = shop;
    }

    public void onClick(View view) {
        // The trace enter and exit calls stay paired around the handler body.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        if (this.activity.youzanview.canGoBack()) {
            this.activity.youzanview.pageGoBack();
        } else {
            activity.finish();
        }
        NBSEventTraceEngine.onClickEventExit();
    }
}
