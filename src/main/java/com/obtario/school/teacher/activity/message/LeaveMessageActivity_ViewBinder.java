/*
 * ViewBinder entry point for LeaveMessageActivity; bind() passes target, finder and source to
 * LeaveMessageActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveMessageActivity_ViewBinder implements ViewBinder<LeaveMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveMessageActivity target, Object source) {
    return new LeaveMessageActivity_ViewBinding<>(target, finder, source);
  }
}
