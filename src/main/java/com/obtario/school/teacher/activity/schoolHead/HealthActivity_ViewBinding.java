/*
 * Looks up the toolbar and the reconnect button in the given source, stores the toolbar on the
 * activity and forwards button clicks to its reConnect method, while unbind reverses both and can
 * succeed only once per binding.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class HealthActivity_ViewBinding<T extends HealthActivity> implements Unbinder {
  protected T target;

  private View btReConnect;

  public HealthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    View view;
    // A missing bt_reConnect id makes this lookup fail immediately, naming reConnect in the error.
    view = finder.findRequiredView(source, R.id.bt_reConnect, "method 'reConnect'");
    btReConnect = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released, so a fast double tap calls reConnect once.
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
    // Target is nulled at the end of the first unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    // Clearing the listener drops the anonymous class's hold on target, so the button no longer
    // references the activity.
    btReConnect.setOnClickListener(null);
    btReConnect = null;
    this.target = null;
  }
}
