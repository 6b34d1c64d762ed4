package com.obtario.school.teacher.activity.schoolHead;

import android.content.Context;

import com.youzan.androidsdk.event.AbsStateEvent;

class ShiNiuShop$2 extends AbsStateEvent {
    final ShiNiuShop activity;

    ShiNiuShop$2(ShiNiuShop shop) {
        this.activity = shop;
    }

    /**
     * Keeps the toolbar title matching the title the browser reports after each state event.
     */
    public void call(Context context) {
        this.activity.toolbar.setCustomTitle(this.activity.youzanview.getTitle());
    }
}
