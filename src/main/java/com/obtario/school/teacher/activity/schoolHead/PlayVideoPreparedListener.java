/*
 * After the player reports it is prepared, logs it, hides the activity's progressBar and starts
 * the activity's videoView, reading both fields directly from the PlayVideoActivity passed in.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.media.MediaPlayer;
import android.view.View;

import com.obtario.school.teacher.utils.LogUtils;

/**
 * 准备完成后，做的事情(开始播放)
 */
class PlayVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    final PlayVideoActivity activity;
    PlayVideoPreparedListener(PlayVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        LogUtils.d("hbc:videoView:在播放");
        activity.progressBar.setVisibility(View.GONE);
        activity.videoView.start();
    }
}
