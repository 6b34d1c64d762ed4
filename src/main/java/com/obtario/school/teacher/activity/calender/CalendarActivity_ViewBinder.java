/*
 * Hands ButterKnife a factory for CalendarActivity: bind creates a CalendarActivity_ViewBinding
 * that looks up and assigns the activity's views.
 */
package com.obtario.school.teacher.activity.calender;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalendarActivity_ViewBinder implements ViewBinder<CalendarActivity> {
  @Override public Unbinder bind(Finder finder, CalendarActivity target, Object source) {
    return new CalendarActivity_ViewBinding<>(target, finder, source);
  }
}
