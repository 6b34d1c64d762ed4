/*
 * Looks up MySchoolActivity's toolbar, swipe-to-load layout and list in source and stores them in
 * the target's fields, and unbind nulls those fields and the target. No listeners are attached, so
 * unbinding only clears references, and calling it twice throws.
 */
package com.obtario.school.teacher.activity.school;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MySchoolActivity_ViewBinding<T extends MySchoolActivity> implements Unbinder {
  protected T target;

  public MySchoolActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    // The list sits at swipe_target, the id SwipeToLoadLayout expects for its scrolling content
    // view.
    target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.slSwipeLayout = null;
    target.lvContainer = null;

    this.target = null;
  }
}
