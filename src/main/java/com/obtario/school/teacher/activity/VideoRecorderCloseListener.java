/*
 * Click handler that only finishes the recorder activity, with the click placed between the trace
 * engine's enter and exit calls.
 */
package com.obtario.school.teacher.activity;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class VideoRecorderCloseListener implements View.OnClickListener {
    final VideoRecorderActivity activity;

    VideoRecorderCloseListener(VideoRecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
