// Stand-in for DCloud's H5 runtime SDK: gives the application context captured by EntryProxy.init.
package io.dcloud.common.util;

import android.content.Context;

public class ReflectUtils {
    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context;
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
