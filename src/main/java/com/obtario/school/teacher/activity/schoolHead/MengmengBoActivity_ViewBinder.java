/*
 * Produces the Butter Knife binding for a MengmengBoActivity by constructing
 * MengmengBoActivity_ViewBinding, which looks up views from the given source right away.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MengmengBoActivity_ViewBinder implements ViewBinder<MengmengBoActivity> {
  @Override public Unbinder bind(Finder finder, MengmengBoActivity target, Object source) {
    return new MengmengBoActivity_ViewBinding<>(target, finder, source);
  }
}
