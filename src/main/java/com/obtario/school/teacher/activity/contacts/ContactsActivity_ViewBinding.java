/*
 * Binds ContactsActivity's toolbar and contacts list fields to the views with those ids; unbind
 * nulls the fields and the target.
 */
package com.obtario.school.teacher.activity.contacts;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ContactsActivity_ViewBinding<T extends ContactsActivity> implements Unbinder {
  protected T target;

  public ContactsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.lvContacts = finder.findRequiredViewAsType(source, R.id.lv_contacts, "field 'lvContacts'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.lvContacts = null;

    this.target = null;
  }
}
