/*
 * Serves as ButterKnife's ViewBinder for PostMMQActivity, and each bind call creates a new
 * PostMMQActivity_ViewBinding that does the lookups.
 */
package com.obtario.school.teacher.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostMMQActivity_ViewBinder implements ViewBinder<PostMMQActivity> {
  @Override
  public Unbinder bind(Finder finder, PostMMQActivity target, Object source) {
    return new PostMMQActivity_ViewBinding<>(target, finder, source);
  }
}
