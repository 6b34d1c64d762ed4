/*
 * ButterKnife ViewBinder for the ViewHolder nested in BabyFeatureActivity.BabyFeatureAdapter; bind
 * creates the matching ViewBinding, which fills the holder's text and image-button fields from
 * source.
 */
package com.obtario.school.teacher.activity.mybaby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BabyFeatureActivity$BabyFeatureAdapter$ViewHolder_ViewBinder implements ViewBinder<BabyFeatureActivity.BabyFeatureAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BabyFeatureActivity.BabyFeatureAdapter.ViewHolder target, Object source) {
    return new BabyFeatureActivity$BabyFeatureAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
