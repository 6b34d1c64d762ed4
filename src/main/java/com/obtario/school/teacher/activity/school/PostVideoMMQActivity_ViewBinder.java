/*
 * Serves as ButterKnife's ViewBinder for PostVideoMMQActivity, and each bind call returns a fresh
 * PostVideoMMQActivity_ViewBinding that both binds and unbinds the views.
 */
package com.obtario.school.teacher.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostVideoMMQActivity_ViewBinder implements ViewBinder<PostVideoMMQActivity> {
  @Override
  public Unbinder bind(Finder finder, PostVideoMMQActivity target, Object source) {
    return new PostVideoMMQActivity_ViewBinding<>(target, finder, source);
  }
}
