/*
 * Creates a VideoPlayerActivity_ViewBinding from the finder, target and source. That object does
 * the lookups and is returned so the caller can unbind later.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayerActivity_ViewBinder
    implements ViewBinder<VideoPlayerActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoPlayerActivity target, Object source) {
    return new VideoPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
