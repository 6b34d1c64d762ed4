/*
 * Creates the Butter Knife binding for a SchoolOaActivity by passing target, finder and source to
 * SchoolOaActivity_ViewBinding, which performs the lookups.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolOaActivity_ViewBinder implements ViewBinder<SchoolOaActivity> {
  @Override public Unbinder bind(Finder finder, SchoolOaActivity target, Object source) {
    return new SchoolOaActivity_ViewBinding<>(target, finder, source);
  }
}
