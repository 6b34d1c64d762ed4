/*
 * Fills SelectAuthorityActivity's radio group, toolbar and three radio buttons with views from
 * source, with no listeners attached here. unbind nulls those five fields and the target, and a
 * repeat call throws.
 */
package com.obtario.school.teacher.activity.school;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SelectAuthorityActivity_ViewBinding<T extends SelectAuthorityActivity> implements Unbinder {
  protected T target;

  public SelectAuthorityActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws with the field's name if its id is missing or holds another view
    // type.
    target.mRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_select_auth, "field 'mRadioGroup'", RadioGroup.class);
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // The group and its three buttons are found independently by id, and nothing here checks that
    // the buttons sit inside rg_select_auth.
    target.mRB_select_school = finder.findRequiredViewAsType(source, R.id.rb_select_school, "field 'mRB_select_school'", RadioButton.class);
    target.mRB_select_class = finder.findRequiredViewAsType(source, R.id.rb_select_class, "field 'mRB_select_class'", RadioButton.class);
    target.mRB_select_self = finder.findRequiredViewAsType(source, R.id.rb_select_self, "field 'mRB_select_self'", RadioButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a second unbind, after which every field set above would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRadioGroup = null;
    target.mToolbar = null;
    target.mRB_select_school = null;
    target.mRB_select_class = null;
    target.mRB_select_self = null;

    this.target = null;
  }
}
