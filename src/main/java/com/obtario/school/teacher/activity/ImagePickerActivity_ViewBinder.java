/*
 * Creates an ImagePickerActivity_ViewBinding for the target. That object does the view lookups and
 * is returned so the caller can unbind later.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagePickerActivity_ViewBinder implements ViewBinder<ImagePickerActivity> {
  @Override public Unbinder bind(Finder finder, ImagePickerActivity target, Object source) {
    return new ImagePickerActivity_ViewBinding<>(target, finder, source);
  }
}
