// Stand-in for the YunBa push SDK: no push service here; subscriptions are kept in memory and always succeed. Messages come as the broadcast io.yunba.android.MESSAGE_RECEIVED_ACTION.
package io.yunba.android.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

public class YunBaManager {
    private static final Set<String> topics = new LinkedHashSet<>();

    /**
     * The push service needs no connection here.
     */
    public static void start(Context context) {
    }

    /**
     * Keeps the topics and tells the listener of success on the main looper.
     */
    public static void subscribe(Context context, String[] newTopics, final IMqttActionListener listener) {
        synchronized (topics) {
            topics.addAll(Arrays.asList(newTopics));
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        }
    }

    public static Set<String> getSubscribedTopics() {
        synchronized (topics) {
            return new LinkedHashSet<>(topics);
        }
    }
}
