/*
 * Butter Knife calls this to bind an AskForLeaveActivity. It passes the finder, target and source
 * to a new AskForLeaveActivity_ViewBinding and returns that as the Unbinder.
 */
package com.obtario.school.teacher.activity.askforleave;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskForLeaveActivity_ViewBinder implements ViewBinder<AskForLeaveActivity> {
    @Override
    public Unbinder bind(Finder finder, AskForLeaveActivity target, Object source) {
        return new AskForLeaveActivity_ViewBinding<>(target, finder, source);
    }
}
