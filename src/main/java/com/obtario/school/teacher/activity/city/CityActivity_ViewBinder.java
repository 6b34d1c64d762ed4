/*
 * Creates a CityActivity_ViewBinding for the city screen; that object does the view lookups and is
 * returned for unbinding.
 */
package com.obtario.school.teacher.activity.city;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CityActivity_ViewBinder implements ViewBinder<CityActivity> {
  @Override public Unbinder bind(Finder finder, CityActivity target, Object source) {
    return new CityActivity_ViewBinding<>(target, finder, source);
  }
}
