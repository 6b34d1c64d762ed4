/*
 * Abstract base whose constructor captures the context, a timestamp in seconds, an id, the app
 * key, install channel, field i and custom user id. A non-null StatSpecifyReportedInfo can replace
 * the first three of those values when k.c accepts them. b(JSONObject) writes these shared keys
 * and then calls the subclass's a(JSONObject) to add its own, and g() serializes the result.
 * Subclasses return an f from a(): its a() value is written as et, and comparing it with
 * NETWORK_DETECTOR and SESSION_ENV decides idx and whether av and ch are written.
 */
package com.tencent.wxop.stat.a;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.tencent.wxop.stat.StatConfig;
import com.tencent.wxop.stat.StatSpecifyReportedInfo;
import com.tencent.wxop.stat.au;
import com.tencent.wxop.stat.common.q;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class e {

    protected int f_3;
    protected Context l;
    protected int d;
    protected long c;
    protected String b = null;
    protected com.tencent.wxop.stat.common.a e = null;
    protected String g = null;
    protected String h_2 = null;
    protected String i = null;
    protected boolean k_2 = false;
    /**
     * j is static, so every instance shares it. A constructor reloads it only when h.c(j) returns
     * false.
     */
    protected static String j = null;
    private StatSpecifyReportedInfo a = null;


    e(Context ctx, int editionId, StatSpecifyReportedInfo statSpecifyReportedInfo) {
        l = ctx;
        c = System.currentTimeMillis() / 1000;
        d = editionId;

        h_2 = StatConfig.getInstallChannel(ctx);
        i = com.tencent.wxop.stat.common.k.j(ctx);
        b = StatConfig.getAppKey(ctx);

        if (statSpecifyReportedInfo != null) {
            a = statSpecifyReportedInfo;

            if (com.tencent.wxop.stat.common.k.c(statSpecifyReportedInfo.getAppKey())) {
                b = statSpecifyReportedInfo.getAppKey();
            }

            if (com.tencent.wxop.stat.common.k.c(statSpecifyReportedInfo.getInstallChannel())) {
                h_2 = statSpecifyReportedInfo.getInstallChannel();
            }

            if (com.tencent.wxop.stat.common.k.c(statSpecifyReportedInfo.getVersion())) {
                i = statSpecifyReportedInfo.getVersion();
            }

            k_2 = statSpecifyReportedInfo.isImportant();
        }

        g = StatConfig.getCustomUserId(ctx);
        e = au.a(ctx).b(ctx);

        // For NETWORK_DETECTOR, idx is the negation of that f's a() value rather than k.s(ctx).
        // For example, 3 would be stored as -3.
        if (a() != f.NETWORK_DETECTOR) {
            f_3 = com.tencent.wxop.stat.common.k.s(ctx);
        } else {
            f_3 = -f.NETWORK_DETECTOR.a();
        }

        if (!com.tencent.a.a.a.a.h.c(j)) {
            String mid = StatConfig.getLocalMidOnly(ctx);
            j = mid;
            // After this block, j is either the local mid that k.c accepted or the string "0".
            if (!com.tencent.wxop.stat.common.k.c(mid)) {
                j = "0";
            }
        }
    }

    public abstract f a();

    public abstract boolean a(JSONObject json) throws JSONException;

    /**
     * Any Throwable, including one from the subclass's a(JSONObject), makes this return false.
     * Keys already written stay in json.
     */
    public boolean b(JSONObject json) {
        boolean result = false;
        try {

            q.a(json, "ky", b);
            json.put("et", a().a());
            if (e != null) {
                json.put("ui", e.b());
                q.a(json, "mc", e.c());
                int tp = e.d();
                json.put("ut", tp);
                if (tp == 0 && com.tencent.wxop.stat.common.k.w(l) == 1) {
                    json.put("ia", 1);
                }
            }
            q.a(json, "cui", g);
            if (a() != f.SESSION_ENV) {
                q.a(json, "av", i);
                q.a(json, "ch", h_2);
            }

            if (k_2) {
                json.put("impt", 1);
            }

            q.a(json, "mid", j);

            json.put("idx", f_3);
            json.put("si", d);
            json.put("ts", c);
            json.put("dts", com.tencent.wxop.stat.common.k.a(l, false));

            // The subclass runs last, so it sees every shared key above and can overwrite any of
            // them. Its return value becomes the result.
            result = a(json);
        } catch (Throwable throwable) {
        }
        return result;
    }

    public long c() {
        return c;
    }

    public StatSpecifyReportedInfo d() {
        return a;
    }

    public Context e() {
        return l;
    }

    public boolean f() {
        return k_2;
    }

    public String g() {
        // b swallows its own errors, so a failing subclass still yields the partial JSON. Only a
        // failure while building or serializing the object leaves this empty string.
        String jsonString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            b(jsonObject);
            jsonString = NBSJSONObjectInstrumentation.toString(jsonObject);
        } catch (Throwable throwable) {
        }
        return jsonString;
    }
}
