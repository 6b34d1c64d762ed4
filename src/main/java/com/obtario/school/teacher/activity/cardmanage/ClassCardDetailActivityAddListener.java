/*
 * Opens CardManageAddActivity for the detail screen's studentId, passing ClassCardDetail under the
 * key addCard.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ClassCardDetailActivityAddListener implements View.OnClickListener {
  final ClassCardDetailActivity activity;

  ClassCardDetailActivityAddListener(ClassCardDetailActivity classCardDetailActivity) {
    this.activity = classCardDetailActivity;
  }

  @Override
  public void onClick(View view) {
    // The trace engine's enter and exit calls bracket the launch, so the click is recorded as one
    // event.
    NBSEventTraceEngine.onClickEventEnter(view, this);
    Intent intent = new Intent(this.activity, CardManageAddActivity.class);
    // studentId is read when the click happens, not when the listener is built, so later changes
    // to it are picked up.
    intent.putExtra("studentId", this.activity.studentId);
    intent.putExtra("addCard", "ClassCardDetail");
    this.activity.startActivity(intent);
    NBSEventTraceEngine.onClickEventExit();
  }
}
