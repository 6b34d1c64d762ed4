package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class VideoPickerActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_picker);
        ButterKnife.bind(this);
    }
}
