/*
 * Forwards each click to saveInfo() on the held ChangeName, wrapped between NBSEventTraceEngine's
 * enter and exit hooks, so one click makes one save call.
 */
package com.obtario.school.teacher.activity.my;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ChangeNameSaveListener implements View.OnClickListener {
  private final ChangeName changeName;

  ChangeNameSaveListener(ChangeName changeName) {
    this.changeName = changeName;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    changeName.saveInfo();
    NBSEventTraceEngine.onClickEventExit();
  }
}
