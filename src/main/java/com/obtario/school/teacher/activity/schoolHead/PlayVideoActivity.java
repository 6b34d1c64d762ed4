/*
 * Hosts one VideoView for a stream URL. onCreate binds the views, sets the toolbar to close the
 * screen, and starts loading the URL with a prepared listener and an error listener attached.
 * onDestroy stops playback before it sends the broadcast.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * Plays a school camera's stream from the extra URL. Leaving sends the destroy-video broadcast,
 * so that the find tab lets the next video open.
 */
public class PlayVideoActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ProgressBar progressBar;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("萌萌播");
        closeOnNavigation(ctbToolbar);
        String url = getIntent().getStringExtra("URL");
        // If the URL extra is missing, the screen closes at once, and the return keeps a null from
        // reaching Uri.parse.
        if (url == null) {
            finish();
            return;
        }
        Uri uri = Uri.parse(url);
        // Both listeners are set before setVideoURI starts loading, so prepare and error events
        // from that load reach them.
        videoView.setOnPreparedListener(new PlayVideoPreparedListener(this));
        videoView.setOnErrorListener(new PlayVideoErrorListener(this, uri));
        videoView.setVideoURI(uri);
    }

    @Override
    protected void onDestroy() {
        videoView.stopPlayback();
        sendBroadcast(new Intent("obtario_school_teacher_destoryvideo"));
        super.onDestroy();
    }
}
