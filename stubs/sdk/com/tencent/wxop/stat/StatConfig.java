// Stand-in for Tencent's statistics SDK: report settings from the manifest meta-data and the SDK's stored values.
package com.tencent.wxop.stat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.wxop.stat.common.k;

public class StatConfig {

    public static String getAppKey(Context ctx) {
        return meta(ctx, "TA_APPKEY");
    }

    public static String getInstallChannel(Context ctx) {
        return meta(ctx, "InstallChannel");
    }

    public static String getCustomUserId(Context ctx) {
        return k.prefs(ctx).getString("cui", null);
    }

    public static String getLocalMidOnly(Context ctx) {
        return k.prefs(ctx).getString("mid", null);
    }

    private static String meta(Context ctx, String key) {
        try {
            Bundle meta = ctx.getPackageManager().getApplicationInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object value = meta == null ? null : meta.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
