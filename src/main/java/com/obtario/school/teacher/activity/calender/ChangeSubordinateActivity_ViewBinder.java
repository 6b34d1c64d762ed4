/*
 * Gives ButterKnife the binding factory for ChangeSubordinateActivity. bind returns a
 * ChangeSubordinateActivity_ViewBinding that resolves and later clears the activity's views.
 */
package com.obtario.school.teacher.activity.calender;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeSubordinateActivity_ViewBinder implements ViewBinder<ChangeSubordinateActivity> {
  @Override public Unbinder bind(Finder finder, ChangeSubordinateActivity target, Object source) {
    return new ChangeSubordinateActivity_ViewBinding<>(target, finder, source);
  }
}
