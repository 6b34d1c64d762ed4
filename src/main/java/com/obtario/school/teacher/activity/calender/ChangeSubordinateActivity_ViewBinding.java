/*
 * Assigns ChangeSubordinateActivity's head image, name, status text, status-change image and
 * toolbar from the source by resource id, and unbind later nulls those same five fields. A lookup
 * whose id is missing, or whose view has another type, throws in the constructor. unbind may be
 * called once; after that target is null and a second call throws IllegalStateException. Any field
 * added later must appear in both methods.
 */
package com.obtario.school.teacher.activity.calender;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeSubordinateActivity_ViewBinding<T extends ChangeSubordinateActivity> implements Unbinder {
  protected T target;

  public ChangeSubordinateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivChangeStatus = finder.findRequiredViewAsType(source, R.id.iv_change_status, "field 'ivChangeStatus'", ImageView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivHead = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivChangeStatus = null;
    target.toolbar = null;

    this.target = null;
  }
}
