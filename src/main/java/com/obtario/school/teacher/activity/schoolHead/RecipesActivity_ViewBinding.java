/*
 * Binds the activity's toolbar and makes clicks on the reconnect button call reConnect on the
 * activity, and unbind removes the listener and clears the toolbar, the button and the target,
 * succeeding only once.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RecipesActivity_ViewBinding<T extends RecipesActivity> implements Unbinder {
  protected T target;

  private View btReConnect;

  public RecipesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    View view;
    // If bt_reConnect is missing, this lookup throws and names the reConnect method.
    view = finder.findRequiredView(source, R.id.bt_reConnect, "method 'reConnect'");
    btReConnect = view;
    // The debouncing listener drops a click that arrives before the last one has been released, so
    // repeated taps don't pile up reConnect calls.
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
    // Target is cleared at the end of unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    // Without this, the button would keep the activity reachable through the anonymous listener.
    btReConnect.setOnClickListener(null);
    btReConnect = null;
    this.target = null;
  }
}
