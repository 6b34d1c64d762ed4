/*
 * Finishes the MMQMessageActivity passed to the constructor on any click, with NBSEventTraceEngine
 * hooks before and after.
 */
package com.obtario.school.teacher.activity.message;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MMQMessageBackClickListener implements View.OnClickListener {
  final MMQMessageActivity activity;

  MMQMessageBackClickListener(MMQMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    // The exit hook runs only after finish() returns.
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
