/*
 * The Butter Knife entry point for RelativeManageActivity. bind only creates a
 * RelativeManageActivity_ViewBinding.
 */
package com.obtario.school.teacher.activity.relativemanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeManageActivity_ViewBinder implements ViewBinder<RelativeManageActivity> {
  @Override public Unbinder bind(Finder finder, RelativeManageActivity target, Object source) {
    return new RelativeManageActivity_ViewBinding<>(target, finder, source);
  }
}
