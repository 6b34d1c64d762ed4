/*
 * Reuses the parent's publish and upload chain for a single video. media() is this activity's own
 * list, which holds the video URI when the extra is present. post() sends a VideoBean built from
 * the uploaded URL, with an empty thumbnail and no pictures. Without the extra the list is empty,
 * so publishing needs text and sends a null video.
 */
package com.obtario.school.teacher.activity.school;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mabeijianxi.smallvideorecord2.SurfaceVideoView;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.jbean.JGrowthRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Posts a 萌萌圈 video record: the video of extra "video" (a URI) plays here before it is uploaded.
 */
public class PostVideoMMQActivity extends PostMMQActivity {
    public static final String EXTRA_VIDEO = "video";
    ImageView ivPlay;
    SurfaceVideoView mVideoView;
    final List<String> media = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setCustomTitle(getString(R.string.post_video));
        String video = getIntent().getStringExtra(EXTRA_VIDEO);
        // Only a present URI is added, so media() holds either zero or one entry.
        if (video != null) {
            media.add(video);
            mVideoView.setVideoURI(Uri.parse(video));
        }
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivPlay.setVisibility(View.GONE);
                mVideoView.start();
            }
        });
    }

    @Override
    int layout() {
        return R.layout.activity_post_video_m_m_q;
    }

    @Override
    List<String> media() {
        return media;
    }

    @Override
    void post(List<String> urls) {
        JGrowthRecord.VideoBean video = null;
        // The list of URLs is empty when there was no video to upload, and then the video stays
        // null.
        if (!urls.isEmpty()) {
            video = new JGrowthRecord.VideoBean();
            video.video_url = urls.get(0);
            video.thumb_url = "";
        }
        send(new ArrayList<String>(), video);
    }
}
