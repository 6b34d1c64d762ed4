/*
 * The Butter Knife entry point for NoticeActivity. bind only builds a NoticeActivity_ViewBinding,
 * which does the lookups and the click wiring.
 */
package com.obtario.school.teacher.activity.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeActivity_ViewBinder implements ViewBinder<NoticeActivity> {
  @Override public Unbinder bind(Finder finder, NoticeActivity target, Object source) {
    return new NoticeActivity_ViewBinding<>(target, finder, source);
  }
}
