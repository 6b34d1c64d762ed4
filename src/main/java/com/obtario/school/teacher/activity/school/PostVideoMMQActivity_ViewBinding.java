/*
 * Binds PostVideoMMQActivity's toolbar, content editor, play image, video view and authority text
 * from source, and sends clicks on the authority text to onSetAuth. Lookups run in the order
 * written, so the first missing or mistyped view stops the constructor with the earlier fields
 * already set. unbind reverses the work once: it nulls the five fields, detaches the listener,
 * then clears the target.
 */
package com.obtario.school.teacher.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.mabeijianxi.smallvideorecord2.SurfaceVideoView;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PostVideoMMQActivity_ViewBinding<T extends PostVideoMMQActivity> implements Unbinder {
  protected T target;

  private View tvSetAuthView;

  public PostVideoMMQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.tv_post_mmq_content, "field 'etContent'", EditText.class);
    target.ivPlay = finder.findRequiredViewAsType(source, R.id.iv_post_video, "field 'ivPlay'", ImageView.class);
    // The layout must declare smallvideorecord2's SurfaceVideoView at vv_post_video, or this typed
    // lookup throws.
    target.mVideoView = finder.findRequiredViewAsType(source, R.id.vv_post_video, "field 'mVideoView'", SurfaceVideoView.class);
    View view;
    // The untyped lookup keeps the raw view for the listener, and castView then checks that it is
    // a TextView.
    view = finder.findRequiredView(source, R.id.tv_set_auth, "field 'tvSetAuth' and method 'onSetAuth'");
    target.tvSetAuth = finder.castView(view, R.id.tv_set_auth, "field 'tvSetAuth'", TextView.class);
    tvSetAuthView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap should not call
    // onSetAuth twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetAuth(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check is what makes a second unbind throw, since the first one sets this.target to null
    // at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.etContent = null;
    target.ivPlay = null;
    target.mVideoView = null;
    target.tvSetAuth = null;

    // The saved view is used because target.tvSetAuth was nulled just above.
    tvSetAuthView.setOnClickListener(null);
    tvSetAuthView = null;

    this.target = null;
  }
}
