/*
 * Butter Knife calls this to bind an AllActivity. It delegates the lookups to a new
 * AllActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obtario.school.teacher.activity.all;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllActivity_ViewBinder implements ViewBinder<AllActivity> {
    @Override
    public Unbinder bind(Finder finder, AllActivity target, Object source) {
        return new AllActivity_ViewBinding<>(target, finder, source);
    }
}
