/*
 * Click handler that asks its PlayLechengVideoActivity to play with argument 0, wrapping the call
 * between the enter and exit events of the NBSEventTraceEngine click tracer.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PlayLechengVideoClickListener implements View.OnClickListener {
    final PlayLechengVideoActivity activity;
    PlayLechengVideoClickListener(PlayLechengVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        activity.play(0);
        NBSEventTraceEngine.onClickEventExit();
    }
}
