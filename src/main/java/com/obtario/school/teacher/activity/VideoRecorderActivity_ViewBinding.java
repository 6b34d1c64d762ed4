/*
 * Fills VideoRecorderActivity's preview surface, progress bar, record button and toolbar from
 * source. unbind nulls all four fields and then the target, so a second unbind throws.
 */
package com.obtario.school.teacher.activity;

import android.view.SurfaceView;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class VideoRecorderActivity_ViewBinding<T extends VideoRecorderActivity>
    implements Unbinder {
  protected T target;

  public VideoRecorderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // class, so the layout must supply all four views.
    target.sfvPreview = finder.findRequiredViewAsType(source, R.id.sfv_recorder, "field 'sfvPreview'", SurfaceView.class);
    target.pbProgress = finder.findRequiredViewAsType(source, R.id.pb_video_progress, "field 'pbProgress'", ProgressBar.class);
    target.btnRecord = finder.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", Button.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sfvPreview = null;
    target.pbProgress = null;
    target.btnRecord = null;
    target.mToolbar = null;

    this.target = null;
  }
}
