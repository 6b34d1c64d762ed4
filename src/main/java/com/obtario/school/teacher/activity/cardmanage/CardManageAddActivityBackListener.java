/*
 * Click handler that closes CardManageAddActivity through finish. The trace engine's enter call
 * precedes it and the exit call follows, as in the other back handlers.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CardManageAddActivityBackListener implements View.OnClickListener {
  final CardManageAddActivity activity;

  CardManageAddActivityBackListener(CardManageAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
