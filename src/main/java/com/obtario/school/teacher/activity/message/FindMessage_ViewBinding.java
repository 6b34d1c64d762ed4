/*
 * Looks up the FindMessage toolbar, message list and empty-message layout by id in the source and
 * stores them in the target's fields. unbind() later nulls those fields. The binding is good for
 * one unbind() only.
 */
package com.obtario.school.teacher.activity.message;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FindMessage_ViewBinding<T extends FindMessage> implements Unbinder {
  protected T target;

  public FindMessage_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another class; the quoted
    // text names the field in that error.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.lv_message_find, "field 'listView'", ListView.class);
    target.no_message_relativeLayout = finder.findRequiredViewAsType(source, R.id.rl_no_message_mmquan_find, "field 'no_message_relativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.listView = null;
    target.no_message_relativeLayout = null;

    this.target = null;
  }
}
