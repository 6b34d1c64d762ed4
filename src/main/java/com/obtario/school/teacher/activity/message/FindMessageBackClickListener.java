/*
 * Finishes the FindMessage activity when the attached view is clicked, with NBSEventTraceEngine
 * enter and exit hooks around the call.
 */
package com.obtario.school.teacher.activity.message;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class FindMessageBackClickListener implements View.OnClickListener {
  /**
   * The activity given at construction, held for as long as the listener lives.
   */
  final FindMessage activity;

  FindMessageBackClickListener(FindMessage activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    activity.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
