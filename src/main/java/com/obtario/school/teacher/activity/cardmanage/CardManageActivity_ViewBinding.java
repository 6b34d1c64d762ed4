/*
 * Binds CardManageActivity's toolbar and list fields to their views by id, and clears them again
 * on unbind. The string passed with each lookup names the field in the error raised if the view is
 * missing.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CardManageActivity_ViewBinding<T extends CardManageActivity> implements Unbinder {
  protected T target;

  public CardManageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.lvCardManageContainer = finder.findRequiredViewAsType(source, R.id.lv_card_manage_container, "field 'lvCardManageContainer'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one drops the target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.lvCardManageContainer = null;

    this.target = null;
  }
}
