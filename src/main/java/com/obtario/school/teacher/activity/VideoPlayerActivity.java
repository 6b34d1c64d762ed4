/*
 * Plays one video in a DemoQSVideoView under a toolbar whose navigation closes the screen.
 * onCreate sets up and starts playback from the EXTRA_URL intent extra, and onDestroy releases the
 * player.
 */
package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import org.song.videoplayer.DemoQSVideoView;

/**
 * Plays the video at the URL of extra "url".
 */
public class VideoPlayerActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    DemoQSVideoView demoVideoView;
    FrameLayout flVideoView;
    CustomToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.video_play));
        closeOnNavigation(mToolbar);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // Without a URL the player is never set up or started, though onDestroy still releases it.
        if (url != null) {
            demoVideoView.setUp(url);
            demoVideoView.play();
        }
    }

    @Override
    protected void onDestroy() {
        demoVideoView.release();
        super.onDestroy();
    }
}
