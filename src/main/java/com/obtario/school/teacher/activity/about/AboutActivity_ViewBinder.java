/*
 * Butter Knife calls this to bind an AboutActivity. It hands the finder, target and source to a
 * new AboutActivity_ViewBinding, which does every lookup, and returns that as the Unbinder.
 */
package com.obtario.school.teacher.activity.about;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
    @Override
    public Unbinder bind(Finder finder, AboutActivity target, Object source) {
        return new AboutActivity_ViewBinding<>(target, finder, source);
    }
}
