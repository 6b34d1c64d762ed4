/*
 * ViewBinder for MMQMessageActivity; bind() builds an MMQMessageActivity_ViewBinding from the
 * given target, finder and source and returns it.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MMQMessageActivity_ViewBinder implements ViewBinder<MMQMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, MMQMessageActivity target, Object source) {
    return new MMQMessageActivity_ViewBinding<>(target, finder, source);
  }
}
