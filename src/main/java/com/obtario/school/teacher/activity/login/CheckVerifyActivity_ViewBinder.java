/*
 * Implements Butter Knife's ViewBinder for CheckVerifyActivity: bind constructs a
 * CheckVerifyActivity_ViewBinding, which is the returned Unbinder.
 */
package com.obtario.school.teacher.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckVerifyActivity_ViewBinder implements ViewBinder<CheckVerifyActivity> {
	@Override
	public Unbinder bind(Finder finder, CheckVerifyActivity target, Object source) {
		return new CheckVerifyActivity_ViewBinding<>(target, finder, source);
	}
}
