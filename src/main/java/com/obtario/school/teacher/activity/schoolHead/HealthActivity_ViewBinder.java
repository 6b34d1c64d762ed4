/*
 * Builds the Butter Knife binding for a HealthActivity by handing target, finder and source to
 * HealthActivity_ViewBinding, whose constructor performs every view lookup.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthActivity_ViewBinder implements ViewBinder<HealthActivity> {
  @Override public Unbinder bind(Finder finder, HealthActivity target, Object source) {
    return new HealthActivity_ViewBinding<>(target, finder, source);
  }
}
