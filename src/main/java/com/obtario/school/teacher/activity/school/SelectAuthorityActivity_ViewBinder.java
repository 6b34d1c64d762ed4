/*
 * Serves as ButterKnife's ViewBinder for SelectAuthorityActivity, and each bind call creates a new
 * SelectAuthorityActivity_ViewBinding that looks up and later releases the views.
 */
package com.obtario.school.teacher.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectAuthorityActivity_ViewBinder implements ViewBinder<SelectAuthorityActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectAuthorityActivity target, Object source) {
    return new SelectAuthorityActivity_ViewBinding<>(target, finder, source);
  }
}
