/*
 * Connects LeaveInfoActivity's toolbar and seven text fields to their layout views and releases
 * them again. The constructor looks up each id in source and writes the view into the target's
 * field; unbind nulls those fields and then the target, so a second call fails.
 */
package com.obtario.school.teacher.activity.leave;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class LeaveInfoActivity_ViewBinding<T extends LeaveInfoActivity> implements Unbinder {
  protected T target;

  public LeaveInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error message.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.tvLeaveName = finder.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tvLeaveName'", TextView.class);
    target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
    target.tvLeaveTimeStart = finder.findRequiredViewAsType(source, R.id.tv_leave_time_start, "field 'tvLeaveTimeStart'", TextView.class);
    target.tvLeaveTimeEnd = finder.findRequiredViewAsType(source, R.id.tv_leave_time_end, "field 'tvLeaveTimeEnd'", TextView.class);
    target.tvPublicTime = finder.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
    target.tvLeaveContent = finder.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
    target.tvLeaveStatus = finder.findRequiredViewAsType(source, R.id.tv_leave_status, "field 'tvLeaveStatus'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; a repeat call is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.tvLeaveName = null;
    target.tvLeaveType = null;
    target.tvLeaveTimeStart = null;
    target.tvLeaveTimeEnd = null;
    target.tvPublicTime = null;
    target.tvLeaveContent = null;
    target.tvLeaveStatus = null;

    this.target = null;
  }
}
