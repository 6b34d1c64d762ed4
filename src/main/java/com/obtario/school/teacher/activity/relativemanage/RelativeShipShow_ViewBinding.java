/*
 * Wires RelativeShipShow's grid, confirm button and toolbar to views found in source, and sends
 * the button's clicks to the target's finish method. The constructor fills the target's fields in
 * order, so a missing or mistyped view throws with the earlier fields already set. unbind clears
 * the fields, detaches the click listener and drops the target, so a binding can be undone only
 * once.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeShipShow_ViewBinding<T extends RelativeShipShow> implements Unbinder {
  protected T target;

  /**
   * Holds its own reference to the button so unbind can still remove the listener after the
   * target's field has been nulled.
   */
  private View btnAddRelativeSureView;

  public RelativeShipShow_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.gvRelativeShip = finder.findRequiredViewAsType(source, R.id.gv_relative_ship, "field 'gvRelativeShip'", GridView.class);
    View view;
    // The view is fetched untyped because it is needed both as the field value, cast below, and as
    // the holder of the click listener.
    view = finder.findRequiredView(source, R.id.btn_add_relative_sure, "field 'btnAddRelativeSure' and method 'finish'");
    target.btnAddRelativeSure = finder.castView(view, R.id.btn_add_relative_sure, "field 'btnAddRelativeSure'", Button.class);
    btnAddRelativeSureView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap should not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finish(p0);
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set this.target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvRelativeShip = null;
    target.btnAddRelativeSure = null;
    target.toolbar = null;

    btnAddRelativeSureView.setOnClickListener(null);
    btnAddRelativeSureView = null;

    this.target = null;
  }
}
