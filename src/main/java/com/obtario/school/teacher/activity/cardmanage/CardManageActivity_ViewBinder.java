/*
 * Registers with ButterKnife how to bind CardManageActivity: bind builds a
 * CardManageActivity_ViewBinding over the target, finder and source.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManageActivity_ViewBinder implements ViewBinder<CardManageActivity> {
  @Override public Unbinder bind(Finder finder, CardManageActivity target, Object source) {
    return new CardManageActivity_ViewBinding<>(target, finder, source);
  }
}
