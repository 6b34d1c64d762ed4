/*
 * Assigns the MMQuanMessage list, empty-message layout, swipe-to-load layout and list container to
 * the target's fields by id. unbind() nulls each field and then its own target reference, so a
 * second unbind() throws.
 */
package com.obtario.school.teacher.activity.message;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;

public class MMQuanMessage_ViewBinding<T extends MMQuanMessage> implements Unbinder {
  protected T target;

  public MMQuanMessage_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The list is found under swipe_target, the same id the MMQuanMessageDetail binding uses for
    // its list.
    target.listView = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'listView'", ListView.class);
    target.no_message_relativeLayout = finder.findRequiredViewAsType(source, R.id.rl_no_message_mmquan_find, "field 'no_message_relativeLayout'", RelativeLayout.class);
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.ll_list_container = finder.findRequiredViewAsType(source, R.id.ll_list_container, "field 'll_list_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind(), so a repeat call fails here before it touches
    // any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.no_message_relativeLayout = null;
    target.slSwipeLayout = null;
    target.ll_list_container = null;

    this.target = null;
  }
}
