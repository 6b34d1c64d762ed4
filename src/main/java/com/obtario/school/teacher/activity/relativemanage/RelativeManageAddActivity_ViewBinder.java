/*
 * The Butter Knife entry point for RelativeManageAddActivity. bind constructs the
 * RelativeManageAddActivity_ViewBinding that does all lookups.
 */
package com.obtario.school.teacher.activity.relativemanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeManageAddActivity_ViewBinder implements ViewBinder<RelativeManageAddActivity> {
  @Override public Unbinder bind(Finder finder, RelativeManageAddActivity target, Object source) {
    return new RelativeManageAddActivity_ViewBinding<>(target, finder, source);
  }
}
