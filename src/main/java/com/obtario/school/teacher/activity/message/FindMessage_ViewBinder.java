/*
 * ViewBinder for FindMessage: bind() only constructs a FindMessage_ViewBinding, which does the
 * view lookups and is returned as the Unbinder.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindMessage_ViewBinder implements ViewBinder<FindMessage> {
  @Override
  public Unbinder bind(Finder finder, FindMessage target, Object source) {
    return new FindMessage_ViewBinding<>(target, finder, source);
  }
}
