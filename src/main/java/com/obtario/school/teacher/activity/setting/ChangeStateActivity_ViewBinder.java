/*
 * Creates the ChangeStateActivity_ViewBinding that binds a ChangeStateActivity's toolbar, two
 * images and its parent and teacher click targets.
 */
package com.obtario.school.teacher.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeStateActivity_ViewBinder implements ViewBinder<ChangeStateActivity> {
  @Override
  public Unbinder bind(Finder finder, final ChangeStateActivity target, Object source) {
    return new ChangeStateActivity_ViewBinding<>(target, finder, source);
  }
}
