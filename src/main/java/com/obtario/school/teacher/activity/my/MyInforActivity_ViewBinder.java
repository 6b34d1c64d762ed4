/*
 * ButterKnife ViewBinder for MyInforActivity; bind returns a new MyInforActivity_ViewBinding,
 * whose constructor does all view lookups and listener wiring.
 */
package com.obtario.school.teacher.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInforActivity_ViewBinder implements ViewBinder<MyInforActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInforActivity target, Object source) {
    return new MyInforActivity_ViewBinding<>(target, finder, source);
  }
}
