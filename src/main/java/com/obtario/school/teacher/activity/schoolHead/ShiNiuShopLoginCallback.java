/*
 * Turns the login response from ContactModule into a YouzanToken and hands it to the Youzan SDK,
 * reaching the activity through the auth event that created this callback.
 */
package com.obtario.school.teacher.activity.schoolHead;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.obtario.school.teacher.module.YZCallback;
import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;

import org.json.JSONException;
import org.json.JSONObject;

class ShiNiuShopLoginCallback implements YZCallback {
    final ShiNiuShopAuthEvent authEvent;

    ShiNiuShopLoginCallback(ShiNiuShopAuthEvent event) {
        this.authEvent = event;
    }

    public void onSuccess(String message, String json) {
        // A null body skips token sync entirely.
        if (json != null) try {
            // Expects an object under "data" holding cookie_value, cookie_key and access_token;
            // any missing key throws JSONException, caught below, so no token is synced.
            JSONObject data = NBSJSONObjectInstrumentation.init(json).getJSONObject("data");
            String cookieValue = data.getString("cookie_value");
            String cookieKey = data.getString("cookie_key");
            String accessToken = data.getString("access_token");

            YouzanToken youzanToken = new YouzanToken();
            youzanToken.setAccessToken(accessToken);
            youzanToken.setCookieKey(cookieKey);
            youzanToken.setCookieValue(cookieValue);

            YouzanSDK.sync(authEvent.activity, youzanToken);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("RRRR");
    }

    /**
     * On failure only a line is printed and no token reaches the browser.
     */
    public void onFailure(String error) {
        System.out.println("YANG FFFFF");
    }
}
