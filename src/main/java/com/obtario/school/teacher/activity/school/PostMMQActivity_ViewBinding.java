/*
 * Connects PostMMQActivity's toolbar, content editor, authority text and image layout to views in
 * source, and routes clicks on the authority text to onSetAuth. The binding keeps its own
 * reference to the clicked view because unbind nulls the target's fields before removing the
 * listener. After one unbind the binding is spent and a second call throws.
 */
package com.obtario.school.teacher.activity.school;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;

public class PostMMQActivity_ViewBinding<T extends PostMMQActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.tvSetAuth so the listener can still be removed once that field is
   * cleared.
   */
  private View tvSetAuthView;

  public PostMMQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.tv_post_mmq_content, "field 'etContent'", EditText.class);
    View view;
    // The untyped lookup is used because the same view serves as the field and as the click
    // source, and castView then checks that it is a TextView.
    view = finder.findRequiredView(source, R.id.tv_set_auth, "field 'tvSetAuth' and method 'onSetAuth'");
    target.tvSetAuth = finder.castView(view, R.id.tv_set_auth, "field 'tvSetAuth'", TextView.class);
    tvSetAuthView = view;
    // The listener captures the final target parameter, so clicks reach the activity passed to the
    // constructor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetAuth(p0);
      }
    });
    target.mImageLayout = finder.findRequiredViewAsType(source, R.id.il_post_mmq, "field 'mImageLayout'", ImageLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.etContent = null;
    target.tvSetAuth = null;
    target.mImageLayout = null;

    // Removing the listener releases the anonymous class's hold on the target.
    tvSetAuthView.setOnClickListener(null);
    tvSetAuthView = null;

    this.target = null;
  }
}
