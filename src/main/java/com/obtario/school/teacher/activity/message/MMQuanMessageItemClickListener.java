/*
 * Opens MMQuanMessageDetail for a tapped list row, passing the row's adapter id as a string extra
 * under MESSAGE_ID, with tracing hooks around the launch.
 */
package com.obtario.school.teacher.activity.message;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class MMQuanMessageItemClickListener implements AdapterView.OnItemClickListener {
  final MMQuanMessage activity;

  MMQuanMessageItemClickListener(MMQuanMessage activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      NBSEventTraceEngine.onItemClickEnter(view, position, this);
      Intent intent = new Intent(activity, MMQuanMessageDetail.class);
      // The extra is the adapter id as text: id 42 becomes "42". position is used only for
      // tracing.
      intent.putExtra("MESSAGE_ID", String.valueOf(id));
      activity.startActivity(intent);
      NBSEventTraceEngine.onItemClickExit();
  }
}
