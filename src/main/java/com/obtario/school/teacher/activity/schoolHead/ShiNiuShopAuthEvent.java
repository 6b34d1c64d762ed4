/*
 * Answers a Youzan SDK auth request by logging the current user into the shop through
 * ContactModule, with a callback that syncs the resulting token; a non-auth call does nothing.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.content.Context;

import com.obtario.school.teacher.module.ContactModule;
import com.obtario.school.teacher.utils.PrefUtils;
import com.youzan.androidsdk.event.AbsAuthEvent;

class ShiNiuShopAuthEvent extends AbsAuthEvent {
    final ShiNiuShop activity;

    ShiNiuShopAuthEvent(ShiNiuShop shop) {
        this.activity = shop;
    }


    public void call(Context context, boolean isAuth) {
        if (isAuth) {
            // Parent accounts use the parent id; every other account type falls back to the staff
            // id.
            String userId = PrefUtils.TYPE_PARENT.equals(PrefUtils.getType())
                    ? PrefUtils.getParentId() : PrefUtils.getStaffId();


            ContactModule.getInstance().loginYouZan(userId, new ShiNiuShopLoginCallback(this));
        }
    }
}
