/*
 * Binds a GuideActivity by passing the finder, target and source to a new
 * GuideActivity_ViewBinding, which it returns as the Unbinder.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivity_ViewBinding<>(target, finder, source);
  }
}
