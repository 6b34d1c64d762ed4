/*
 * Implements Butter Knife's ViewBinder for MyGrowthRecordActivity: bind constructs a
 * MyGrowthRecordActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.obtario.school.teacher.activity.growthrecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGrowthRecordActivity_ViewBinder implements ViewBinder<MyGrowthRecordActivity> {
	@Override
	public Unbinder bind(Finder finder, MyGrowthRecordActivity target, Object source) {
		return new MyGrowthRecordActivity_ViewBinding<>(target, finder, source);
	}
}
