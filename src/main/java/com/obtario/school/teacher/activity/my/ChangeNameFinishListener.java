/*
 * Forwards each click on the view it is registered with to finish() on the held ChangeName, with
 * the call wrapped between NBSEventTraceEngine's click enter and exit hooks.
 */
package com.obtario.school.teacher.activity.my;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChangeNameFinishListener implements View.OnClickListener {
  private final ChangeName changeName;

  ChangeNameFinishListener(ChangeName changeName) {
    this.changeName = changeName;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    changeName.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
