// Stand-in for Tencent's statistics SDK: the device user (ui id, mc MAC, ut type).
package com.tencent.wxop.stat.common;

public class a {
    private final String ui;
    private final String mc;
    private final int ut;

    public a(String ui, String mc, int ut) {
        this.ui = ui;
        this.mc = mc;
        this.ut = ut;
    }

    public String b() {
        return ui;
    }

    public String c() {
        return mc;
    }

    public int d() {
        return ut;
    }
}
