/*
 * Implements Butter Knife's ViewBinder for LeaveInfoActivity by constructing a
 * LeaveInfoActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.leave;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveInfoActivity_ViewBinder implements ViewBinder<LeaveInfoActivity> {
	@Override
	public Unbinder bind(Finder finder, LeaveInfoActivity target, Object source) {
		return new LeaveInfoActivity_ViewBinding<>(target, finder, source);
	}
}
