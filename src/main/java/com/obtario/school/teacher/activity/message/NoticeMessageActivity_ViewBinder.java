/*
 * ViewBinder for NoticeMessageActivity; bind() returns a NoticeMessageActivity_ViewBinding built
 * from target, finder and source.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeMessageActivity_ViewBinder implements ViewBinder<NoticeMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeMessageActivity target, Object source) {
    return new NoticeMessageActivity_ViewBinding<>(target, finder, source);
  }
}
