/*
 * Click handler that opens CardManageAddActivity from CardManageActivity. It passes the current
 * student id from PrefUtils under "studentId" and the marker "CardActivity" under "addCard" as
 * extras, and the start is wrapped in the trace engine's enter and exit calls.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.obtario.school.teacher.utils.PrefUtils;

class CardManageActivityAddListener implements View.OnClickListener {
  final CardManageActivity activity;

  CardManageActivityAddListener(CardManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    Intent intent = new Intent(activity, CardManageAddActivity.class);
    intent.putExtra("studentId", PrefUtils.getCurStudentId());
    intent.putExtra("addCard", "CardActivity");
    activity.startActivity(intent);
    NBSEventTraceEngine.onClickEventExit();
  }
}
