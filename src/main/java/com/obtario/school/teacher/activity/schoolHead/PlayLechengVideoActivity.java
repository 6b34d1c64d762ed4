package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PlayLechengVideoActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_lecheng_video);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
    }

    void play(int index) {
    }
}
