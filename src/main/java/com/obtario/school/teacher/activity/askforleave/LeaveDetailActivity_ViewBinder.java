/*
 * Butter Knife calls this to bind a LeaveDetailActivity. It creates a
 * LeaveDetailActivity_ViewBinding that does all lookups and returns it as the Unbinder.
 */
package com.obtario.school.teacher.activity.askforleave;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveDetailActivity_ViewBinder implements ViewBinder<LeaveDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, LeaveDetailActivity target, Object source) {
        return new LeaveDetailActivity_ViewBinding<>(target, finder, source);
    }
}
