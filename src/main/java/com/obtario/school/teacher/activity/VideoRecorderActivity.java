/*
 * Records a short video with the back camera into the app's cache directory and returns its file
 * URI the same way the pickers return theirs. The surface callback asks for camera and audio
 * permission, and the answer opens the camera and starts the preview on that surface. A tap starts
 * or stops the MediaRecorder depending on whether one exists. The tick runnable counts seconds on
 * the progress bar and stops recording at MAX_SECONDS. release() frees the recorder and then the
 * camera whenever recording fails or ends, or the surface goes away.
 */
package com.obtario.school.teacher.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Records a video of at most MAX_SECONDS; its URI comes back in the extra "images" as from
 * VideoPickerActivity. Without a camera it says so and returns nothing.
 */
public class VideoRecorderActivity extends BaseActivity implements SurfaceHolder.Callback {
    static final int MAX_SECONDS = 15;
    SurfaceView sfvPreview;
    ProgressBar pbProgress;
    Button btnRecord;
    CustomToolbar mToolbar;
    Camera camera;
    MediaRecorder recorder;
    File file;
    int seconds;
    /**
     * Posted once a second while recording. After 15 runs, seconds reaches MAX_SECONDS, the bar is
     * full, and stop() ends the recording instead of posting again.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            pbProgress.setProgress(++seconds);
            if (seconds >= MAX_SECONDS) {
                stop();
            } else {
                pbProgress.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_recorder);
        ButterKnife.bind(this);
        mToolbar.setNavigationOnClickListener(new VideoRecorderCloseListener(this));
        mToolbar.setCustomTitle(getString(R.string.video_record));
        pbProgress.setMax(MAX_SECONDS);
        // With no camera, the surface callback and click listener are never set, so nothing tries
        // to open one.
        if (Camera.getNumberOfCameras() == 0) {
            btnRecord.setEnabled(false);
            btnRecord.setText(R.string.video_no_camera);
            return;
        }
        sfvPreview.getHolder().addCallback(this);
        btnRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recorder == null) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    /** The answer, at once when already granted, opens the camera. */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            // Any denied permission becomes a SecurityException, so it lands in the same catch as
            // a camera that fails to open.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    throw new SecurityException("permission denied");
                }
            }
            camera = Camera.open();
            // Rotates the preview 90 degrees for a portrait screen. setOrientationHint in start()
            // tags the file to match.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(sfvPreview.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            toast(getString(R.string.video_no_camera));
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        pbProgress.removeCallbacks(tick);
        release();
    }

    void start() {
        if (camera == null) {
            return;
        }
        // unlock hands the camera to MediaRecorder. release() locks it back before releasing it.
        camera.unlock();
        recorder = new MediaRecorder();
        recorder.setCamera(camera);
        // The sources must be set before setProfile, which applies the profile's audio and video
        // settings to them.
        recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH));
        recorder.setOrientationHint(90);
        file = new File(getCacheDir(), "video-" + System.currentTimeMillis() + ".mp4");
        recorder.setOutputFile(file.getPath());
        recorder.setPreviewDisplay(sfvPreview.getHolder().getSurface());
        try {
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // release() also frees the camera, so later taps stop at the camera check until the
            // surface is created again and the permission answer reopens it.
            release();
            toast(getString(R.string.video_failed));
            return;
        }
        seconds = 0;
        btnRecord.setText(R.string.video_stop);
        pbProgress.postDelayed(tick, 1000);
    }

    void stop() {
        pbProgress.removeCallbacks(tick);
        try {
            // MediaRecorder.stop throws RuntimeException when nothing valid was recorded, such as
            // a stop right after start. In that case no file is returned and the screen stays
            // open.
            recorder.stop();
        } catch (RuntimeException e) {
            release();
            toast(getString(R.string.video_failed));
            return;
        }
        release();
        ArrayList<String> video = new ArrayList<>();
        video.add(Uri.fromFile(file).toString());
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES, video));
        finish();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            camera.lock();
            camera.release();
            camera = null;
        }
    }
}
