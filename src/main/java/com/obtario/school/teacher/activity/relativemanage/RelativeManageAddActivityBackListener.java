/*
 * A click listener that finishes a RelativeManageAddActivity. The finish call is wrapped in
 * NBSEventTraceEngine's click-enter and click-exit hooks.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class RelativeManageAddActivityBackListener implements View.OnClickListener {
  final RelativeManageAddActivity activity;

  RelativeManageAddActivityBackListener(RelativeManageAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // Between the two trace hooks, this call is the only work the handler does.
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
