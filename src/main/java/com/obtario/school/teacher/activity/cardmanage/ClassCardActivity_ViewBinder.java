/*
 * Hands a ClassCardActivity to a new ClassCardActivity_ViewBinding, whose constructor does the
 * lookups; the returned Unbinder later clears them.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCardActivity_ViewBinder implements ViewBinder<ClassCardActivity> {
  @Override public Unbinder bind(Finder finder, ClassCardActivity target, Object source) {
    return new ClassCardActivity_ViewBinding<>(target, finder, source);
  }
}
