/*
 * Any click on the attached view finishes the NewsMessageActivity given at construction, bracketed
 * by NBSEventTraceEngine enter and exit calls.
 */
package com.obtario.school.teacher.activity.message;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NewsMessageBackClickListener implements View.OnClickListener {
  final NewsMessageActivity activity;

  NewsMessageBackClickListener(NewsMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        activity.finish();
        NBSEventTraceEngine.onClickEventExit();
  }
}
