// Stand-in for the Easemob (Hyphenate) IM SDK: the outcome of a login.
package com.hyphenate.chat;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
