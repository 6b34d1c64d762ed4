/*
 * Handles MediaPlayer errors by resetting the player and loading the uri it was built with again,
 * then starting an asynchronous prepare, with the activity passed along as the context for the
 * data source.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.media.MediaPlayer;
import android.net.Uri;

import com.obtario.school.teacher.utils.LogUtils;

import java.io.IOException;

class PlayVideoErrorListener implements MediaPlayer.OnErrorListener {
    final PlayVideoActivity activity;
    final Uri uri;

    PlayVideoErrorListener(PlayVideoActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    /**
     *出错：重置播放器并重新设置数据源
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        LogUtils.d("hbc:videoView:error");

        // Resetting returns the player to idle before the same uri is set again and prepared.
        mp.reset();
        try {
            mp.setDataSource(activity,uri);
            // prepareAsync returns at once, so the error callback doesn't block while the stream
            // is prepared again.
            mp.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returning true marks the error as handled, so the player does not go on to call its
        // OnCompletionListener.
        return true;
    }
}
