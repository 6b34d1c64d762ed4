/*
 * Gives ButterKnife the binder for CardManageAddActivity. bind returns a new
 * CardManageAddActivity_ViewBinding made from the target, finder and source.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManageAddActivity_ViewBinder implements ViewBinder<CardManageAddActivity> {
  @Override public Unbinder bind(Finder finder, CardManageAddActivity target, Object source) {
    return new CardManageAddActivity_ViewBinding<>(target, finder, source);
  }
}
