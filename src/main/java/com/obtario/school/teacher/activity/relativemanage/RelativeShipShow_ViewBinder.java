/*
 * Serves as ButterKnife's ViewBinder for RelativeShipShow, and each bind call returns a new
 * RelativeShipShow_ViewBinding that does the lookups and later undoes them.
 */
package com.obtario.school.teacher.activity.relativemanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelativeShipShow_ViewBinder implements ViewBinder<RelativeShipShow> {
  @Override
  public Unbinder bind(Finder finder, RelativeShipShow target, Object source) {
    return new RelativeShipShow_ViewBinding<>(target, finder, source);
  }
}
