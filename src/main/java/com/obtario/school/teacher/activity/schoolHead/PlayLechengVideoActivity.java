package com.obtario.school.teacher.activity.schoolHead;

import android.content.Intent;
import android.os.Bundle;

import com.lechange.opensdk.LCPlayWindow;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * Plays a Lecheng cloud camera from the extras channelId, deviceId, token and bateMode. Leaving
 * sends the destroy-video broadcast, as PlayVideoActivity does.
 */
public class PlayLechengVideoActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    LCPlayWindow playWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_lecheng_video);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
        playWindow = (LCPlayWindow) findViewById(R.id.lc_play_window);
        ctbToolbar.setCustomTitle("萌萌播");
        closeOnNavigation(ctbToolbar);
        findViewById(R.id.btn_play).setOnClickListener(new PlayLechengVideoClickListener(this));
        play(0);
    }

    /**
     * Starts the camera's stream in the play window; index is the window's stream slot.
     */
    void play(int index) {
        Intent intent = getIntent();
        playWindow.play(intent.getStringExtra("token"), intent.getStringExtra("deviceId"),
                intent.getStringExtra("channelId"), intent.getStringExtra("bateMode"));
    }

    @Override
    protected void onDestroy() {
        playWindow.stop();
        sendBroadcast(new Intent("obtario_school_teacher_destoryvideo"));
        super.onDestroy();
    }
}
