/*
 * Stores the toolbar on the activity and attaches a click listener to the reconnect button that
 * calls reConnect, keeping the button so that unbind can detach it before nulling every reference.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class PharmacyActivity_ViewBinding<T extends PharmacyActivity> implements Unbinder {
  protected T target;

  private View btReConnect;

  public PharmacyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    View view;
    // Throws at bind time, naming reConnect, when the layout lacks bt_reConnect.
    view = finder.findRequiredView(source, R.id.bt_reConnect, "method 'reConnect'");
    btReConnect = view;
    // The debouncing listener ignores a tap that comes before the previous click is released, so
    // quick repeats reach reConnect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reConnect(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    // Detaching the listener ends the button's reference to the activity held by the anonymous
    // class.
    btReConnect.setOnClickListener(null);
    btReConnect = null;
    this.target = null;
  }
}
