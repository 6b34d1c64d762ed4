/*
 * Finds a NoticeDetailActivity's toolbar, its swipe-to-load layout and the list inside it, and
 * stores them in the activity. unbind later sets all three fields back to null.
 */
package com.obtario.school.teacher.activity.notice;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NoticeDetailActivity_ViewBinding<T extends NoticeDetailActivity> implements Unbinder {
  protected T target;

  public NoticeDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // The list is bound with the swipe_target id, the child id SwipeToLoadLayout expects for its
    // scrolling content. Renaming it in the layout would break both this lookup and the swipe
    // behaviour.
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.lvListView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvListView'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.slSwipeLayout = null;
    target.lvListView = null;

    this.target = null;
  }
}
