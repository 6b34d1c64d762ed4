// Stand-in for the QSVideoView player library: a frame around a real VideoView playing a URL.
package org.song.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class DemoQSVideoView extends FrameLayout {
    private final VideoView videoView;

    public DemoQSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void play() {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }
}
