/*
 * Closes the language settings screen when its view is clicked, with the finish call wrapped in
 * NBSEventTraceEngine enter and exit tracing.
 */
package com.obtario.school.teacher.activity.setting;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChangeLanguageActFinishListener implements View.OnClickListener {
    final ChangeLanguageAct activity;

    ChangeLanguageActFinishListener(ChangeLanguageAct languageAct) {
        this.activity = languageAct;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
