// Stand-in for a Tencent statistics SDK helper: non-empty string check.
package com.tencent.a.a.a.a;

public class h {

    public static boolean c(String s) {
        return s != null && s.length() > 0;
    }
}
