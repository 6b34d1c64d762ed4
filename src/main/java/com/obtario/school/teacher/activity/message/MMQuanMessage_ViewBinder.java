/*
 * ViewBinder for MMQuanMessage; bind() returns a new MMQuanMessage_ViewBinding for the given
 * target, finder and source.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MMQuanMessage_ViewBinder implements ViewBinder<MMQuanMessage> {
  @Override
  public Unbinder bind(Finder finder, MMQuanMessage target, Object source) {
    return new MMQuanMessage_ViewBinding<>(target, finder, source);
  }
}
