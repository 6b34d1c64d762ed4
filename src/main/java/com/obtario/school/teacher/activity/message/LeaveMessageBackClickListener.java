/*
 * Click listener that finishes the LeaveMessageActivity it was built with and reports the click to
 * NBSEventTraceEngine before and after.
 */
package com.obtario.school.teacher.activity.message;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LeaveMessageBackClickListener implements View.OnClickListener {
  final LeaveMessageActivity activity;

  LeaveMessageBackClickListener(LeaveMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // The clicked view is only passed to tracing; any click ends the activity.
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
