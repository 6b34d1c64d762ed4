/*
 * The Butter Knife entry point for SelectContactActivity. bind creates the
 * SelectContactActivity_ViewBinding that performs the work.
 */
package com.obtario.school.teacher.activity.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectContactActivity_ViewBinder implements ViewBinder<SelectContactActivity> {
  @Override public Unbinder bind(Finder finder, SelectContactActivity target, Object source) {
    return new SelectContactActivity_ViewBinding<>(target, finder, source);
  }
}
