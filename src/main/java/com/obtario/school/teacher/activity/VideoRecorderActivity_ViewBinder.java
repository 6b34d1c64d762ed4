/*
 * Binds a VideoRecorderActivity by building a VideoRecorderActivity_ViewBinding for the target and
 * returning it so the caller can later unbind.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoRecorderActivity_ViewBinder
    implements ViewBinder<VideoRecorderActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoRecorderActivity target, Object source) {
    return new VideoRecorderActivity_ViewBinding<>(target, finder, source);
  }
}
