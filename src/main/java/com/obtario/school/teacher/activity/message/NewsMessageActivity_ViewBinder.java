/*
 * ViewBinder for NewsMessageActivity; bind() creates a NewsMessageActivity_ViewBinding from the
 * target, finder and source and returns it.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsMessageActivity_ViewBinder implements ViewBinder<NewsMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, NewsMessageActivity target, Object source) {
    return new NewsMessageActivity_ViewBinding<>(target, finder, source);
  }
}
