/*
 * Creates the Butter Knife binding for a SchoolActivitiesActivity by constructing
 * SchoolActivitiesActivity_ViewBinding, which performs the view lookups straight away.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolActivitiesActivity_ViewBinder implements ViewBinder<SchoolActivitiesActivity> {
  @Override public Unbinder bind(Finder finder, SchoolActivitiesActivity target, Object source) {
    return new SchoolActivitiesActivity_ViewBinding<>(target, finder, source);
  }
}
