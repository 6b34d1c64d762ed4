/*
 * Binds a ContactsActivity by delegating to ContactsActivity_ViewBinding, which does the lookups
 * and is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.contacts;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactsActivity_ViewBinder implements ViewBinder<ContactsActivity> {
  @Override public Unbinder bind(Finder finder, ContactsActivity target, Object source) {
    return new ContactsActivity_ViewBinding<>(target, finder, source);
  }
}
