/*
 * Serves as ButterKnife's ViewBinder for MySchoolActivity, and each bind call creates a fresh
 * MySchoolActivity_ViewBinding that performs and later reverses the lookups.
 */
package com.obtario.school.teacher.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySchoolActivity_ViewBinder implements ViewBinder<MySchoolActivity> {
  @Override
  public Unbinder bind(Finder finder, MySchoolActivity target, Object source) {
    return new MySchoolActivity_ViewBinding<>(target, finder, source);
  }
}
