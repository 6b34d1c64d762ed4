/*
 * Fills the class-card screen's toolbar and expandable list fields from the views under source,
 * and unbind clears them again.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ClassCardActivity_ViewBinding<T extends ClassCardActivity> implements Unbinder {
  protected T target;

  public ClassCardActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.eLvClassCard = finder.findRequiredViewAsType(source, R.id.e_lv_class_card, "field 'eLvClassCard'", ExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step of unbind sets target to null, so a second call fails here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.eLvClassCard = null;

    this.target = null;
  }
}
