/*
 * Creates the Butter Knife binding for a MailboxActivity; MailboxActivity_ViewBinding does the
 * lookups as soon as it is constructed from target, finder and source.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MailboxActivity_ViewBinder implements ViewBinder<MailboxActivity> {
  @Override public Unbinder bind(Finder finder, MailboxActivity target, Object source) {
    return new MailboxActivity_ViewBinding<>(target, finder, source);
  }
}
