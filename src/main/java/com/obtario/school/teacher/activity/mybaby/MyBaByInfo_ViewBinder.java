/*
 * ButterKnife ViewBinder for MyBaByInfo; bind returns a new MyBaByInfo_ViewBinding, which does all
 * lookups and listener wiring.
 */
package com.obtario.school.teacher.activity.mybaby;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBaByInfo_ViewBinder implements ViewBinder<MyBaByInfo> {
  @Override
  public Unbinder bind(Finder finder, MyBaByInfo target, Object source) {
    return new MyBaByInfo_ViewBinding<>(target, finder, source);
  }
}
