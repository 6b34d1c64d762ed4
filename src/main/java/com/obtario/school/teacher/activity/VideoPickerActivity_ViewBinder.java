/*
 * Creates a VideoPickerActivity_ViewBinding from the finder, target and source. That object does
 * the lookups and is returned so the caller can unbind later.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPickerActivity_ViewBinder implements ViewBinder<VideoPickerActivity> {
  @Override public Unbinder bind(Finder finder, VideoPickerActivity target, Object source) {
    return new VideoPickerActivity_ViewBinding<>(target, finder, source);
  }
}
