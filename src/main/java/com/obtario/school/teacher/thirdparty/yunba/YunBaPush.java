package com.obtario.school.teacher.thirdparty.yunba;

import android.content.Context;

import com.obtario.school.teacher.utils.LogUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import io.yunba.android.manager.IMqttActionListener;
import io.yunba.android.manager.YunBaManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the YunBa push service: the user's topics are the uid, the school and the current class.
 * Messages come back as the broadcast that PushReceiver handles.
 */
public class YunBaPush {
    private static YunBaPush instance;
    private Context context;

    public static synchronized YunBaPush getInstance() {
        if (instance == null) {
            instance = new YunBaPush();
        }
        return instance;
    }

    public void init(Context ctx) {
        context = ctx.getApplicationContext();
        YunBaManager.start(context);
    }

    /**
     * Subscribes the logged-in user's topics again; before login there is nothing to subscribe.
     */
    public void restartSubscribeTopic() {
        if (context == null || !PrefUtils.getLoginState()) {
            return;
        }
        List<String> topics = new ArrayList<>();
        topics.add(PrefUtils.getUid());
        if (!PrefUtils.getSchoolId().isEmpty()) {
            topics.add("school_" + PrefUtils.getSchoolId());
        }
        if (!PrefUtils.getCurClazzId().isEmpty()) {
            topics.add("class_" + PrefUtils.getCurClazzId());
        }
        YunBaManager.subscribe(context, topics.toArray(new String[0]), new IMqttActionListener() {
            @Override
            public void onSuccess() {
                LogUtils.i("YunBa subscribed");
            }

            @Override
            public void onFailure(Throwable e) {
                LogUtils.e("YunBa subscribe failed " + e);
            }
        });
    }
}
