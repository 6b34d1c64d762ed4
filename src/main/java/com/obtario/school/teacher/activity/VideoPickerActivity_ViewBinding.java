/*
 * Sets the ctbToolbar field that VideoPickerActivity inherits from ImagePickerActivity to the
 * CustomToolbar with id ctb_toolbar, and fails if that view is missing or of another type. unbind
 * clears it. A second unbind throws IllegalStateException.
 */
package com.obtario.school.teacher.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class VideoPickerActivity_ViewBinding<T extends VideoPickerActivity> implements Unbinder {
  protected T target;

  public VideoPickerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    this.target = null;
  }
}
