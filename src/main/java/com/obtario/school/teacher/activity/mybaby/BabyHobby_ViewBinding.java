/*
 * Binds BabyHobby's text field, submit button and toolbar from source, with debounced button
 * clicks calling submit() on the target. unbind reverses this once: first the fields, then the
 * listener.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class BabyHobby_ViewBinding<T extends BabyHobby> implements Unbinder {
  protected T target;

  /**
   * Untyped copy of the button view, used only by unbind to detach the listener.
   */
  private View btnSubmitFeatureView;

  public BabyHobby_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etBabyHobby = finder.findRequiredViewAsType(source, R.id.et_baby_hobby, "field 'etBabyHobby'", EditText.class);
    View view;
    // The message also names submit, since without btn_submitFeature the method's click handler
    // could not be attached either.
    view = finder.findRequiredView(source, R.id.btn_submitFeature, "field 'btnSubmitFeature' and method 'submit'");
    target.btnSubmitFeature = finder.castView(view, R.id.btn_submitFeature, "field 'btnSubmitFeature'", Button.class);
    btnSubmitFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // submit takes no arguments, so the clicked view p0 is dropped.
        target.submit();
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etBabyHobby = null;
    target.btnSubmitFeature = null;
    target.toolbar = null;

    btnSubmitFeatureView.setOnClickListener(null);
    btnSubmitFeatureView = null;

    this.target = null;
  }
}
