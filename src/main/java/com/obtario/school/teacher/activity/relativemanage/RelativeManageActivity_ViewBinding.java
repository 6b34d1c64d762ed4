/*
 * Binds a RelativeManageActivity's toolbar and relatives list, and makes the add row open the add
 * screen through the activity's method. The add view is kept only in this binding, so unbind can
 * remove its listener.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeManageActivity_ViewBinding<T extends RelativeManageActivity> implements Unbinder {
  protected T target;

  private View addButtonView;

  public RelativeManageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.lvRelativeContainer = finder.findRequiredViewAsType(source, R.id.lv_relative_container, "field 'lvRelativeContainer'", ListView.class);
    View view;
    // This view is bound for its click alone. No activity field receives it, so the description
    // mentions only the method.
    view = finder.findRequiredView(source, R.id.rl_relative_manage_add, "method 'turnToRelativeManageAddActivity'");
    addButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is not passed on, because turnToRelativeManageAddActivity takes no
        // argument.
        target.turnToRelativeManageAddActivity();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.lvRelativeContainer = null;

    // The listener is removed after the fields are cleared, using the binding's own reference to
    // the view.
    addButtonView.setOnClickListener(null);
    addButtonView = null;

    this.target = null;
  }
}
