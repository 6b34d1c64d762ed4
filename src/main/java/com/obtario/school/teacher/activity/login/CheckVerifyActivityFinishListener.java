/*
 * Click listener that closes its CheckVerifyActivity through finish(), with that call placed
 * between the NBSEventTraceEngine enter and exit calls for the clicked view.
 */
package com.obtario.school.teacher.activity.login;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CheckVerifyActivityFinishListener implements View.OnClickListener {
	final CheckVerifyActivity activity;

	CheckVerifyActivityFinishListener(CheckVerifyActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
