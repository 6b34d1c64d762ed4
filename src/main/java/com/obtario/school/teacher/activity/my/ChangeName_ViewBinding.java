/*
 * Puts ChangeName's toolbar and name-entry views into its fields through ButterKnife's Finder, and
 * clears them again on unbind.
 */
package com.obtario.school.teacher.activity.my;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeName_ViewBinding<T extends ChangeName> implements Unbinder {
  protected T target;

  public ChangeName_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.etChangeName = finder.findRequiredViewAsType(source, R.id.et_change_name, "field 'etChangeName'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.etChangeName = null;

    this.target = null;
  }
}
