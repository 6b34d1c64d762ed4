/*
 * Butter Knife calls this to bind a ForLeaveActivity. It delegates to a new
 * ForLeaveActivity_ViewBinding and returns that as the Unbinder.
 */
package com.obtario.school.teacher.activity.askforleave;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForLeaveActivity_ViewBinder implements ViewBinder<ForLeaveActivity> {
    @Override
    public Unbinder bind(Finder finder, ForLeaveActivity target, Object source) {
        return new ForLeaveActivity_ViewBinding<>(target, finder, source);
    }
}
