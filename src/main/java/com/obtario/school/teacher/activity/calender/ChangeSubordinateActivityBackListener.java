/*
 * Click handler that closes the ChangeSubordinateActivity it holds by calling finish, with the
 * call wrapped between the trace engine's click enter and exit hooks.
 */
package com.obtario.school.teacher.activity.calender;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChangeSubordinateActivityBackListener implements View.OnClickListener {
  final ChangeSubordinateActivity activity;

  ChangeSubordinateActivityBackListener(ChangeSubordinateActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
