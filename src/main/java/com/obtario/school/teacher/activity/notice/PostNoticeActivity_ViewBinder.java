/*
 * The Butter Knife entry point for PostNoticeActivity. bind delegates straight to a new
 * PostNoticeActivity_ViewBinding.
 */
package com.obtario.school.teacher.activity.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostNoticeActivity_ViewBinder implements ViewBinder<PostNoticeActivity> {
  @Override public Unbinder bind(Finder finder, PostNoticeActivity target, Object source) {
    return new PostNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
