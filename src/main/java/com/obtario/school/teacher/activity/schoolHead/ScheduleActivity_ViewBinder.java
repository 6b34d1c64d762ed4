/*
 * Produces the Butter Knife binding for a ScheduleActivity by handing target, finder and source to
 * ScheduleActivity_ViewBinding.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScheduleActivity_ViewBinder implements ViewBinder<ScheduleActivity> {
  @Override public Unbinder bind(Finder finder, ScheduleActivity target, Object source) {
    return new ScheduleActivity_ViewBinding<>(target, finder, source);
  }
}
