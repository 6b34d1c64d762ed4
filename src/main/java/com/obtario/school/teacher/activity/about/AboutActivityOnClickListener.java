/*
 * Click listener that closes the AboutActivity it was built with. The finish call sits between the
 * NBSEventTraceEngine enter and exit hooks, so the click is traced as one event.
 */
package com.obtario.school.teacher.activity.about;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Closes the about screen when clicked.
 */
class AboutActivityOnClickListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutActivityOnClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
