// Stand-in for Tencent's statistics SDK: helpers for version, report index, first launch and time.
package com.tencent.wxop.stat.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

public class k {
    private static int firstLaunch = -1;

    public static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("wxop_stat", Context.MODE_PRIVATE);
    }

    public static boolean c(String s) {
        return s != null && s.length() > 0;
    }

    public static String j(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The next report index, counted across launches.
     */
    public static synchronized int s(Context ctx) {
        int index = prefs(ctx).getInt("idx", 0) + 1;
        prefs(ctx).edit().putInt("idx", index).apply();
        return index;
    }

    /**
     * 1 in the first process run on this install, else 0.
     */
    public static synchronized int w(Context ctx) {
        if (firstLaunch < 0) {
            firstLaunch = prefs(ctx).getBoolean("launched", false) ? 0 : 1;
            prefs(ctx).edit().putBoolean("launched", true).apply();
        }
        return firstLaunch;
    }

    /**
     * The device clock, in milliseconds or in seconds.
     */
    public static long a(Context ctx, boolean millis) {
        long now = System.currentTimeMillis();
        return millis ? now : now / 1000;
    }
}
