// Stand-in for the YunBa push SDK: the outcome of a subscription.
package io.yunba.android.manager;

public interface IMqttActionListener {
    void onSuccess();

    void onFailure(Throwable e);
}
