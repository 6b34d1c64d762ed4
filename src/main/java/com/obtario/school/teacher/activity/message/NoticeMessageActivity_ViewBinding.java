/*
 * Finds the notice list and toolbar for NoticeMessageActivity by id and assigns them to its
 * fields. unbind() clears both, then its own target, so it can run only once.
 */
package com.obtario.school.teacher.activity.message;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NoticeMessageActivity_ViewBinding<T extends NoticeMessageActivity> implements Unbinder {
  protected T target;

  public NoticeMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.lvNotice = finder.findRequiredViewAsType(source, R.id.lv_notice, "field 'lvNotice'", ListView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvNotice = null;
    target.toolbar = null;

    this.target = null;
  }
}
