/*
 * Click handler for the guide's start button: it sets the guide-show preference to true, starts
 * LoginActivity and finishes the guide, between the trace engine's enter and exit calls.
 */
package com.obtario.school.teacher.activity;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obtario.school.teacher.activity.login.LoginActivity;
import com.obtario.school.teacher.utils.PrefUtils;

class GuideStartListener implements View.OnClickListener{
    final GuideActivity activity;

    GuideStartListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        PrefUtils.setGuideShow(true);
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing after starting login means that pressing back from login does not return to
        // the guide.
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
