/*
 * Assigns LeaveMessageActivity's toolbar and the lv_message list to its fields; unbind clears them
 * and the target, and throws if called twice.
 */
package com.obtario.school.teacher.activity.message;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class LeaveMessageActivity_ViewBinding<T extends LeaveMessageActivity> implements Unbinder {
  protected T target;

  public LeaveMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or belongs to a view of another
    // class.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.lv_message, "field 'listView'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.listView = null;

    this.target = null;
  }
}
