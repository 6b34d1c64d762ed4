/*
 * Wires CheckVerifyBindPhoneActivity's toolbar and two inputs, and routes clicks on the get-code
 * and bind buttons to getVerify and bindPhone; unbind reverses each step.
 */
package com.obtario.school.teacher.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CheckVerifyBindPhoneActivity_ViewBinding<T extends CheckVerifyBindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept only so that unbind can remove their click listeners.
   */
  private View view2131689583;

  private View view2131689584;

  public CheckVerifyBindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = finder.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_get_verify, "method 'getVerify'");
    view2131689583 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerify(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_bind, "method 'bindPhone'");
    view2131689584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindPhone(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.etPhone = null;
    target.etVerify = null;

    // Clearing the listeners drops the anonymous classes' references to the target, so the buttons
    // no longer hold the activity after unbind.
    view2131689583.setOnClickListener(null);
    view2131689583 = null;
    view2131689584.setOnClickListener(null);
    view2131689584 = null;

    this.target = null;
  }
}
