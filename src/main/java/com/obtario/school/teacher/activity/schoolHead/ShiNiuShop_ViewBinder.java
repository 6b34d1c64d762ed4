/*
 * Creates the ShiNiuShop_ViewBinding for a ShiNiuShop, which does the actual view lookups and
 * click wiring.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShiNiuShop_ViewBinder implements ViewBinder<ShiNiuShop> {
  @Override
  public Unbinder bind(Finder finder, final ShiNiuShop target, Object source) {
    return new ShiNiuShop_ViewBinding<>(target, finder, source);
  }
}
