/*
 * Serves as ButterKnife's ViewBinder for NewsActivity, and each bind call returns a new
 * NewsActivity_ViewBinding as the Unbinder.
 */
package com.obtario.school.teacher.activity.school;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsActivity_ViewBinder implements ViewBinder<NewsActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsActivity target, Object source) {
    return new NewsActivity_ViewBinding<>(target, finder, source);
  }
}
