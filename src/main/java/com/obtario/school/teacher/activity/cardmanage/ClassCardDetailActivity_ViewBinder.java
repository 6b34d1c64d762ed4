/*
 * Binds a ClassCardDetailActivity by creating ClassCardDetailActivity_ViewBinding, which does the
 * lookups and is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCardDetailActivity_ViewBinder implements ViewBinder<ClassCardDetailActivity> {
  @Override public Unbinder bind(Finder finder, ClassCardDetailActivity target, Object source) {
    return new ClassCardDetailActivity_ViewBinding<>(target, finder, source);
  }
}
