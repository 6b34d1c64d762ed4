// Stand-in for the old WeChat open SDK: the base of WeChat's answers (errCode 0 is success, -4 denied).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
