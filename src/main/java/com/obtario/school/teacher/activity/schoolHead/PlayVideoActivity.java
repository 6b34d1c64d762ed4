package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PlayVideoActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ProgressBar progressBar;
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);
    }
}
