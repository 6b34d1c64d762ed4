/*
 * The ViewBinder that Butter Knife uses for DoPostNoticeActivity: bind hands the target, finder
 * and source to a new DoPostNoticeActivity_ViewBinding, which does every lookup.
 */
package com.obtario.school.teacher.activity.notice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoPostNoticeActivity_ViewBinder implements ViewBinder<DoPostNoticeActivity> {
  @Override public Unbinder bind(Finder finder, DoPostNoticeActivity target, Object source) {
    return new DoPostNoticeActivity_ViewBinding<>(target, finder, source);
  }
}
