/*
 * The Butter Knife entry point for NoticeDetailActivity. bind only constructs the
 * NoticeDetailActivity_ViewBinding that performs the lookups.
 */
package com.obtario.school.teacher.activity.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeDetailActivity_ViewBinder implements ViewBinder<NoticeDetailActivity> {
  @Override public Unbinder bind(Finder finder, NoticeDetailActivity target, Object source) {
    return new NoticeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
