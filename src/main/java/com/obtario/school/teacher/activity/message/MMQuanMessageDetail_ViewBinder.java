/*
 * ViewBinder for MMQuanMessageDetail; bind() creates an MMQuanMessageDetail_ViewBinding, which
 * does the lookups and serves as the Unbinder.
 */
package com.obtario.school.teacher.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MMQuanMessageDetail_ViewBinder implements ViewBinder<MMQuanMessageDetail> {
  @Override
  public Unbinder bind(Finder finder, MMQuanMessageDetail target, Object source) {
    return new MMQuanMessageDetail_ViewBinding<>(target, finder, source);
  }
}
