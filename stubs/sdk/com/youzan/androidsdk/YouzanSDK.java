// Stand-in for the Youzan shop SDK: logs the shop pages in by setting the token's cookie for youzan.com.
package com.youzan.androidsdk;

import android.content.Context;
import android.webkit.CookieManager;

public class YouzanSDK {
    private static String accessToken;

    public static void sync(Context context, YouzanToken token) {
        accessToken = token.getAccessToken();
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setCookie("https://youzan.com",
                token.getCookieKey() + "=" + token.getCookieValue() + "; Domain=.youzan.com; Path=/");
        cookies.flush();
    }
}
