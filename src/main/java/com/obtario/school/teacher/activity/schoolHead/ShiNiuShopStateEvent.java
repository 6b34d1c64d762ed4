/*
 * When the Youzan browser reports a state change, copies its current page title into the shop
 * toolbar.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.content.Context;

import com.youzan.androidsdk.event.AbsStateEvent;

class ShiNiuShopStateEvent extends AbsStateEvent {
    final ShiNiuShop activity;

    ShiNiuShopStateEvent(ShiNiuShop shop) {
        this.activity = shop;
    }

    public void call(Context context) {
        this.activity.toolbar.setCustomTitle(this.activity.youzanview.getTitle());
    }
}
