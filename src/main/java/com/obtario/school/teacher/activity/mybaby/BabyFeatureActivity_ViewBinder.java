/*
 * ButterKnife ViewBinder for BabyFeatureActivity; bind returns a BabyFeatureActivity_ViewBinding
 * that binds the activity's views and the btn_sure click handler.
 */
package com.obtario.school.teacher.activity.mybaby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabyFeatureActivity_ViewBinder implements ViewBinder<BabyFeatureActivity> {
  @Override
  public Unbinder bind(Finder finder, BabyFeatureActivity target, Object source) {
    return new BabyFeatureActivity_ViewBinding<>(target, finder, source);
  }
}
