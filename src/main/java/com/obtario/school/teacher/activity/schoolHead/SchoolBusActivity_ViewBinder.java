/*
 * Builds the Butter Knife binding for a SchoolBusActivity; SchoolBusActivity_ViewBinding fills the
 * activity's view fields in its constructor.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolBusActivity_ViewBinder implements ViewBinder<SchoolBusActivity> {
  @Override public Unbinder bind(Finder finder, SchoolBusActivity target, Object source) {
    return new SchoolBusActivity_ViewBinding<>(target, finder, source);
  }
}
