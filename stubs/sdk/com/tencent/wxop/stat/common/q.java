// Stand-in for Tencent's statistics SDK: JSON helper that skips empty values.
package com.tencent.wxop.stat.common;

import org.json.JSONException;
import org.json.JSONObject;

public class q {

    public static void a(JSONObject json, String key, String value) throws JSONException {
        if (k.c(value)) {
            json.put(key, value);
        }
    }
}
