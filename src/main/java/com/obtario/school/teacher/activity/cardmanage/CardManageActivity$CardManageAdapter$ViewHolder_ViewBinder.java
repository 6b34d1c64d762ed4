/*
 * Supplies ButterKnife's binder for CardManageActivity.CardManageAdapter.ViewHolder. bind
 * constructs the matching _ViewBinding, which looks up the holder's views within the given source
 * and clears them on unbind.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManageActivity$CardManageAdapter$ViewHolder_ViewBinder implements ViewBinder<CardManageActivity.CardManageAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, CardManageActivity.CardManageAdapter.ViewHolder target, Object source) {
    return new CardManageActivity$CardManageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
