/*
 * Creates the Butter Knife binding for a MengmengBoH5 by passing target, finder and source to
 * MengmengBoH5_ViewBinding, which binds immediately.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MengmengBoH5_ViewBinder implements ViewBinder<MengmengBoH5> {
  @Override public Unbinder bind(Finder finder, MengmengBoH5 target, Object source) {
    return new MengmengBoH5_ViewBinding<>(target, finder, source);
  }
}
