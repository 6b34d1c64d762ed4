/*
 * Butter Knife calls this to bind a row holder of ForLeaveActivity.MyLeaveListAdapter. It creates
 * a ViewHolder binding that does the lookups and returns it as the Unbinder.
 */
package com.obtario.school.teacher.activity.askforleave;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForLeaveActivity$MyLeaveListAdapter$ViewHolder_ViewBinder
        implements ViewBinder<ForLeaveActivity.MyLeaveListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, ForLeaveActivity.MyLeaveListAdapter.ViewHolder target, Object source) {
        return new ForLeaveActivity$MyLeaveListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
