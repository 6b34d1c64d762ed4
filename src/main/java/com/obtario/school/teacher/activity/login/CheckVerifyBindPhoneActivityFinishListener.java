/*
 * Click listener that closes its CheckVerifyBindPhoneActivity by calling finish(), with that call
 * placed between the NBSEventTraceEngine enter and exit calls that mark the clicked view.
 */
package com.obtario.school.teacher.activity.login;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class CheckVerifyBindPhoneActivityFinishListener implements View.OnClickListener {
	final CheckVerifyBindPhoneActivity activity;

	CheckVerifyBindPhoneActivityFinishListener(CheckVerifyBindPhoneActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		NBSEventTraceEngine.onClickEventEnter(view, this);
		this.activity.finish();
		NBSEventTraceEngine.onClickEventExit();
	}
}
