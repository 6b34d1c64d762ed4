/*
 * Binds one item's views into a BabyFeatureAdapter.ViewHolder: the constructor finds a TextView
 * and an ImageButton in source, and unbind clears both; no click handlers are attached here.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class BabyFeatureActivity$BabyFeatureAdapter$ViewHolder_ViewBinding<T extends BabyFeatureActivity.BabyFeatureAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BabyFeatureActivity$BabyFeatureAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required: if source lacks either id, construction throws, so a holder never
    // ends up with only one of its fields set.
    target.tvBabyFeatureItem = finder.findRequiredViewAsType(source, R.id.tv_baby_feature_item, "field 'tvBabyFeatureItem'", TextView.class);
    target.tagsIb = finder.findRequiredViewAsType(source, R.id.tags_ib, "field 'tagsIb'", ImageButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBabyFeatureItem = null;
    target.tagsIb = null;

    this.target = null;
  }
}
