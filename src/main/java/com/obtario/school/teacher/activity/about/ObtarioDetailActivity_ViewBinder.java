/*
 * Butter Knife calls this to bind an ObtarioDetailActivity. It delegates every view lookup to a
 * new ObtarioDetailActivity_ViewBinding and returns that object as the Unbinder.
 */
package com.obtario.school.teacher.activity.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ObtarioDetailActivity_ViewBinder implements ViewBinder<ObtarioDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, ObtarioDetailActivity target, Object source) {
        return new ObtarioDetailActivity_ViewBinding<>(target, finder, source);
    }
}
