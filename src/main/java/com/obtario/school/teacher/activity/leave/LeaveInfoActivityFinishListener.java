/*
 * Click listener that closes its LeaveInfoActivity by calling finish(), with that call placed
 * between the NBSEventTraceEngine enter and exit calls that mark the click.
 */
package com.obtario.school.teacher.activity.leave;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class LeaveInfoActivityFinishListener implements View.OnClickListener {
	final LeaveInfoActivity activity;

	LeaveInfoActivityFinishListener(LeaveInfoActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
