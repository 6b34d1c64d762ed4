/*
 * Implements Butter Knife's ViewBinder for CheckVerifyBindPhoneActivity: bind constructs a
 * CheckVerifyBindPhoneActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckVerifyBindPhoneActivity_ViewBinder implements ViewBinder<CheckVerifyBindPhoneActivity> {
	@Override
	public Unbinder bind(Finder finder, CheckVerifyBindPhoneActivity target, Object source) {
		return new CheckVerifyBindPhoneActivity_ViewBinding<>(target, finder, source);
	}
}
