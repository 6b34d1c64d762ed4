/*
 * Builds the TuitionFeeActivity_ViewBinding that looks up and later clears a TuitionFeeActivity's
 * toolbar, web view and progress bar.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuitionFeeActivity_ViewBinder implements ViewBinder<TuitionFeeActivity> {
  @Override
  public Unbinder bind(Finder finder, final TuitionFeeActivity target, Object source) {
    return new TuitionFeeActivity_ViewBinding<>(target, finder, source);
  }
}
