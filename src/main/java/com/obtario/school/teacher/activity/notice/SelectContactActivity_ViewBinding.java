/*
 * Assigns a SelectContactActivity's toolbar and list view from the given source, and clears both
 * on unbind.
 */
package com.obtario.school.teacher.activity.notice;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SelectContactActivity_ViewBinding<T extends SelectContactActivity> implements Unbinder {
  protected T target;

  public SelectContactActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // The list id is looked up in whatever layout the source supplies. That layout must hold a
    // ListView under lv_do_post_content, or the lookup throws.
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_do_post_content, "field 'mListView'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mListView = null;

    this.target = null;
  }
}
