// Stand-in for the Lecheng cloud camera SDK's player window: no camera stream here; it shows which device/channel plays.
package com.lechange.opensdk;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class LCPlayWindow extends FrameLayout {
    private final TextView status;
    private boolean playing;
    private Listener listener;

    public LCPlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        status = new TextView(context);
        status.setTextColor(Color.WHITE);
        addView(status, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * token and bateMode are ignored and onPlayBegan fires at once, where the SDK's window first
     * opens the camera's stream.
     */
    public void play(String token, String deviceId, String channelId, String bateMode) {
        status.setText("正在播放 " + deviceId + "/" + channelId);
        playing = true;
        if (listener != null) {
            listener.onPlayBegan();
        }
    }

    public void stop() {
        status.setText("已停止");
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public interface Listener {
        void onPlayBegan();
    }
}
