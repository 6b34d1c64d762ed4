/*
 * Binds BabyFeatureActivity's toolbar, grid, button and text field from source, and routes
 * debounced clicks on btn_sure to the target's finish(View). unbind nulls the four fields, then
 * removes that listener, and can be called only once.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class BabyFeatureActivity_ViewBinding<T extends BabyFeatureActivity> implements Unbinder {
  protected T target;

  /**
   * Untyped reference to the btn_sure view, used by unbind to remove its listener after
   * target.btnSure has been cleared.
   */
  private View btnSureView;

  public BabyFeatureActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.sgvBabyFeature = finder.findRequiredViewAsType(source, R.id.sgv_baby_feature, "field 'sgvBabyFeature'", GridView.class);
    View view;
    // Lookup and type check are split so that the untyped view can also receive the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'finish'");
    target.btnSure = finder.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Passes the clicked view to the target's one-argument finish(View).
        target.finish(p0);
      }
    });
    target.etFeature = finder.findRequiredViewAsType(source, R.id.et_feature, "field 'etFeature'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.sgvBabyFeature = null;
    target.btnSure = null;
    target.etFeature = null;

    // Removing the listener drops the button's hold on the captured target.
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    this.target = null;
  }
}
