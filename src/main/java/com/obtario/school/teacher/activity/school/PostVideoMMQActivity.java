package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mabeijianxi.smallvideorecord2.SurfaceVideoView;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PostVideoMMQActivity extends BaseActivity {
    CustomToolbar mToolbar;
    EditText etContent;
    ImageView ivPlay;
    SurfaceVideoView mVideoView;
    TextView tvSetAuth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_video_m_m_q);
        ButterKnife.bind(this);
    }

    void onSetAuth(View view) {
    }
}
