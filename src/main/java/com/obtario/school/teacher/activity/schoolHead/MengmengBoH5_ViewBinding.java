/*
 * Assigns the activity's toolbar and progress bar from the source when constructed; unbind clears
 * both fields and drops the target, so any further unbind throws.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MengmengBoH5_ViewBinding<T extends MengmengBoH5> implements Unbinder {
  protected T target;

  public MengmengBoH5_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required and throw with the quoted field name if an id is missing or
    // mistyped.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.pg1 = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.pg1 = null;

    this.target = null;
  }
}
