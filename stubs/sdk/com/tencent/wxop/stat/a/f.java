// Stand-in for Tencent's statistics SDK: report event types and their codes.
package com.tencent.wxop.stat.a;

public enum f {
    SESSION_ENV(1),
    NETWORK_DETECTOR(2);

    private final int code;

    f(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
