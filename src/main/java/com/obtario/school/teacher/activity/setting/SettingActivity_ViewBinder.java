/*
 * Creates the SettingActivity_ViewBinding that binds a SettingActivity's toolbar and its about and
 * exit click handlers.
 */
package com.obtario.school.teacher.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, final SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
