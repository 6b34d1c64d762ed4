package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class VideoRecorderActivity extends BaseActivity {
    SurfaceView sfvPreview;
    ProgressBar pbProgress;
    Button btnRecord;
    CustomToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(new VideoRecorderCloseListener(this));
    }
}
