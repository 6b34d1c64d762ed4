/*
 * ButterKnife ViewBinder for BabyHobby; bind hands the target, finder and source to a new
 * BabyHobby_ViewBinding, which does the lookups.
 */
package com.obtario.school.teacher.activity.mybaby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabyHobby_ViewBinder implements ViewBinder<BabyHobby> {
  @Override
  public Unbinder bind(Finder finder, BabyHobby target, Object source) {
    return new BabyHobby_ViewBinding<>(target, finder, source);
  }
}
