// Stand-in for Tencent's statistics SDK: the per-process holder of the device user.
package com.tencent.wxop.stat;

import android.content.Context;
import android.provider.Settings;

import com.tencent.wxop.stat.common.k;

import java.net.NetworkInterface;
import java.net.SocketException;

public class au {
    private static au instance;
    private com.tencent.wxop.stat.common.a user;

    public static synchronized au a(Context ctx) {
        if (instance == null) {
            instance = new au();
        }
        return instance;
    }

    /**
     * The device user: the Android id, the Wi-Fi MAC when readable, and type 0 on the first
     * launch (a new user), else 1.
     */
    public synchronized com.tencent.wxop.stat.common.a b(Context ctx) {
        if (user == null) {
            String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
            user = new com.tencent.wxop.stat.common.a(id, mac(), k.w(ctx) == 1 ? 0 : 1);
        }
        return user;
    }

    private static String mac() {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            byte[] address = wlan == null ? null : wlan.getHardwareAddress();
            if (address == null) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : address) {
                sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return null;
        }
    }
}
