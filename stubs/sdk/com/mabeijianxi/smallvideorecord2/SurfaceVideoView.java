// Stand-in for the smallvideorecord2 library's preview view: a plain VideoView.
package com.mabeijianxi.smallvideorecord2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class SurfaceVideoView extends VideoView {

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
