/*
 * Reacts to connectivity broadcasts by restarting the push topic subscription when Wi-Fi or mobile
 * data is connected, and only logs when neither is.
 */
package com.obtario.school.teacher.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.obtario.school.teacher.thirdparty.yunba.YunBaPush;
import com.obtario.school.teacher.utils.LogUtils;

public class NetworkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent){

        ConnectivityManager connectivityManager  = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null when the device lacks that network type, which is why
        // both results are null-checked below.
        NetworkInfo mobNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wi-Fi is checked first, so when both networks are connected the subscription restarts
        // only once, through this branch.
        if (wifiNetInfo != null && wifiNetInfo.isConnected()) {
            LogUtils.i("[NetworkStateReceiver] Wifi网络可用");
            YunBaPush.getInstance().restartSubscribeTopic();
        } else if (mobNetInfo != null && mobNetInfo.isConnected()) {
            LogUtils.i("[NetworkStateReceiver] 移动网络可用");
            YunBaPush.getInstance().restartSubscribeTopic();
        } else {
            LogUtils.i("[NetworkStateReceiver] 网络不可用");
        }
    }
}
