// Stand-in for DCloud's H5 runtime SDK: page events (-1 created with the IWebview, 0 started, 3 progress as Integer, 1 finished).
package io.dcloud.common.DHInterface;

public interface IWebviewStateListener {
    Object onCallBack(int type, Object args);
}
