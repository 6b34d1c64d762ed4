/*
 * Creates the ChangeLanguageAct_ViewBinding that binds a ChangeLanguageAct's views and its two
 * language row click handlers.
 */
package com.obtario.school.teacher.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeLanguageAct_ViewBinder implements ViewBinder<ChangeLanguageAct> {
  @Override
  public Unbinder bind(Finder finder, final ChangeLanguageAct target, Object source) {
    return new ChangeLanguageAct_ViewBinding<>(target, finder, source);
  }
}
