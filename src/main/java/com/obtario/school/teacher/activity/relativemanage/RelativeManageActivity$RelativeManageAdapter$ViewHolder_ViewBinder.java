/*
 * The Butter Knife entry point for the ViewHolder nested in
 * RelativeManageActivity.RelativeManageAdapter. The dollar signs in the class name spell out that
 * nesting. bind builds the matching ViewBinding.
 */
package com.obtario.school.teacher.activity.relativemanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeManageActivity$RelativeManageAdapter$ViewHolder_ViewBinder implements ViewBinder<RelativeManageActivity.RelativeManageAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RelativeManageActivity.RelativeManageAdapter.ViewHolder target, Object source) {
    return new RelativeManageActivity$RelativeManageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
