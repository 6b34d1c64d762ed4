/*
 * Calls finish() on the held MyBaByInfo on each click, wrapped between NBSEventTraceEngine's click
 * enter and exit hooks; the reference is fixed at construction.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MyBaByInfoFinishListener implements View.OnClickListener {
  private final MyBaByInfo myBaByInfo;

  MyBaByInfoFinishListener(MyBaByInfo myBaByInfo) {
    this.myBaByInfo = myBaByInfo;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    myBaByInfo.finish();
    NBSEventTraceEngine.onClickEventExit();
  }
}
