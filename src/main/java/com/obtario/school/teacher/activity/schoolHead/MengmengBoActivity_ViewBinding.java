/*
 * Binds the activity's toolbar field and wires the reconnect button so that clicks call reConnect
 * on the activity, and unbind detaches the listener and clears both references, working only once.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MengmengBoActivity_ViewBinding<T extends MengmengBoActivity> implements Unbinder {
  protected T target;

  private View btReConnect;

  public MengmengBoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    View view;
    // The lookup throws, naming the reConnect method, if the layout has no bt_reConnect view.
    view = finder.findRequiredView(source, R.id.bt_reConnect, "method 'reConnect'");
    btReConnect = view;
    // Clicks go through a debouncing listener, so a second tap that arrives before the first one
    // is released is ignored.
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
    // This guard makes a repeated unbind fail, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    // Removing the listener first keeps the still-alive button from holding the activity through
    // the anonymous class.
    btReConnect.setOnClickListener(null);
    btReConnect = null;
    this.target = null;
  }
}
