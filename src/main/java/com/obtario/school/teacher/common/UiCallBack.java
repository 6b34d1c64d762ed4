package com.obtario.school.teacher.common;

import com.obtario.school.teacher.module.ICallBack;

/**
 * A module callback for a screen: the result is handled on the UI thread, a failure is toasted.
 */
public abstract class UiCallBack implements ICallBack {
    private final BaseActivity activity;

    public UiCallBack(BaseActivity activity) {
        this.activity = activity;
    }

    protected abstract void onResult(String msg, Object data);

    @Override
    public void onSuccess(final String msg, final Object data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onResult(msg, data);
            }
        });
    }

    @Override
    public void onFailure(String msg) {
        activity.toast(msg);
    }
}
