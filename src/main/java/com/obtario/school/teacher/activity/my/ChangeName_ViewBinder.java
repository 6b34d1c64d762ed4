/*
 * ButterKnife ViewBinder for ChangeName: bind builds a ChangeName_ViewBinding, which does the view
 * lookups at once and is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeName_ViewBinder implements ViewBinder<ChangeName> {
  @Override
  public Unbinder bind(Finder finder, ChangeName target, Object source) {
    return new ChangeName_ViewBinding<>(target, finder, source);
  }
}
