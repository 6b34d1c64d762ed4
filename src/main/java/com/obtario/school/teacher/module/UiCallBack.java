package com.obtario.school.teacher.module;

import com.obtario.school.teacher.common.BaseActivity;

/**
 * A screen's callback: the result goes to the screen on the UI thread, a failure is toasted.
 */
public class UiCallBack implements ICallBack {
    private final BaseActivity activity;
    private final Result result;

    public interface Result {
        void onResult(String msg, Object data);
    }

    public UiCallBack(BaseActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onSuccess(String msg, Object data) {
        activity.runOnUiThread(() -> result.onResult(msg, data));
    }

    @Override
    public void onFailure(String msg) {
        activity.toast(msg);
    }
}
