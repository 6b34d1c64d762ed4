package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import org.song.videoplayer.DemoQSVideoView;

public class VideoPlayerActivity extends BaseActivity {
    DemoQSVideoView demoVideoView;
    FrameLayout flVideoView;
    CustomToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
    }
}
