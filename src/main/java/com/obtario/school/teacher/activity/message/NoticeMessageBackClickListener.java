/*
 * Click listener that ends the NoticeMessageActivity it holds, wrapping finish() in
 * NBSEventTraceEngine click hooks.
 */
package com.obtario.school.teacher.activity.message;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class NoticeMessageBackClickListener implements View.OnClickListener {
  final NoticeMessageActivity activity;

  NoticeMessageBackClickListener(NoticeMessageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {

                NBSEventTraceEngine.onClickEventEnter(view, this);
                // The activity comes from the constructor, not from the clicked view.
                activity.finish();
                NBSEventTraceEngine.onClickEventExit();

  }
}
