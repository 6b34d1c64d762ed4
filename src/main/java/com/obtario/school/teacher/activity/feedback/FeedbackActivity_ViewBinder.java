/*
 * Implements Butter Knife's ViewBinder for FeedbackActivity: bind constructs a
 * FeedbackActivity_ViewBinding, which does every lookup and is itself the returned Unbinder.
 */
package com.obtario.school.teacher.activity.feedback;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackActivity_ViewBinder implements ViewBinder<FeedbackActivity> {
	@Override
	public Unbinder bind(Finder finder, FeedbackActivity target, Object source) {
		return new FeedbackActivity_ViewBinding<>(target, finder, source);
	}
}
