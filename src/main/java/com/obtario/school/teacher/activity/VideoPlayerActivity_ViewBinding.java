/*
 * Fills VideoPlayerActivity's video view, frame container and toolbar from source, finding each by
 * id and checking its type. unbind nulls those three fields and the target reference.
 */
package com.obtario.school.teacher.activity;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

import org.song.videoplayer.DemoQSVideoView;

public class VideoPlayerActivity_ViewBinding<T extends VideoPlayerActivity> implements Unbinder {
  protected T target;

  public VideoPlayerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.demoVideoView = finder.findRequiredViewAsType(source, R.id.vv_video_view, "field 'demoVideoView'", DemoQSVideoView.class);
    target.flVideoView = finder.findRequiredViewAsType(source, R.id.fl_videoView, "field 'flVideoView'", FrameLayout.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already unbound, so calling unbind twice throws
    // instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.demoVideoView = null;
    target.flVideoView = null;
    target.mToolbar = null;

    this.target = null;
  }
}
