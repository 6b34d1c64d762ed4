// Stand-in for the Easemob (Hyphenate) IM SDK: told of each text message that reaches the logged-in user.
package com.hyphenate.chat;

public interface EMMessageListener {
    void onMessageReceived(String from, String text);
}
