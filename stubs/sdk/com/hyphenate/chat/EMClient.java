// Stand-in for the Easemob (Hyphenate) IM SDK's client: no IM server here. Clients logged in within
// this process hand text messages to each other's listeners, on the sender's thread; messages to a
// user who is not logged in wait for that user's login. Passwords are not checked.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient instance = new EMClient();
    private static final Map<String, EMClient> online = new HashMap<>();
    private static final Map<String, List<String[]>> waiting = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private String user;

    public static EMClient getInstance() {
        return instance;
    }

    public void login(String user, String password, EMCallBack callBack) {
        List<String[]> queued;
        synchronized (EMClient.class) {
            online.remove(this.user);
            this.user = user;
            online.put(user, this);
            queued = waiting.remove(user);
        }
        callBack.onSuccess();
        for (String[] message : queued == null ? new ArrayList<String[]>() : queued) {
            deliver(message[0], message[1]);
        }
    }

    public boolean isLoggedIn() {
        return user != null;
    }

    public void sendMessage(String to, String text) {
        EMClient peer;
        synchronized (EMClient.class) {
            peer = online.get(to);
            if (peer == null) {
                if (!waiting.containsKey(to)) {
                    waiting.put(to, new ArrayList<String[]>());
                }
                waiting.get(to).add(new String[]{user, text});
                return;
            }
        }
        peer.deliver(user, text);
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    private void deliver(String from, String text) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(from, text);
        }
    }
}
