package com.obtario.school.teacher.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class VideoPickerActivity_ViewBinding<T extends VideoPickerActivity> implements Unbinder {
  protected T target;

  public VideoPickerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.lvVideos = finder.findRequiredViewAsType(source, R.id.lv_videos, "field 'lvVideos'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.lvVideos = null;

    this.target = null;
  }
}
