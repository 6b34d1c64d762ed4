/*
 * Assigns the three views that PlayVideoActivity uses by looking them up by id, and sets those
 * fields back to null on unbind.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PlayVideoActivity_ViewBinding<T extends PlayVideoActivity> implements Unbinder {
  protected T target;

  public PlayVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when the id is absent from the bound
    // layout or the view there has another type.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.pb_video, "field 'progressBar'", ProgressBar.class);
    target.videoView = finder.findRequiredViewAsType(source, R.id.vv_video, "field 'videoView'", VideoView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.progressBar = null;
    target.videoView = null;

    this.target = null;
  }
}
