/*
 * Finds three required views of a DoPostNoticeActivity in the given source and stores them in its
 * fields. unbind clears those fields again. Each binding may be unbound only once.
 */
package com.obtario.school.teacher.activity.notice;

import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class DoPostNoticeActivity_ViewBinding<T extends DoPostNoticeActivity> implements Unbinder {
  protected T target;

  public DoPostNoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error, so a layout mismatch fails at bind time.
    target.rgLevel = finder.findRequiredViewAsType(source, R.id.rg_do_post_level, "field 'rgLevel'", RadioGroup.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.lvContent = finder.findRequiredViewAsType(source, R.id.lv_do_post_content, "field 'lvContent'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rgLevel = null;
    target.mToolbar = null;
    target.lvContent = null;

    this.target = null;
  }
}
