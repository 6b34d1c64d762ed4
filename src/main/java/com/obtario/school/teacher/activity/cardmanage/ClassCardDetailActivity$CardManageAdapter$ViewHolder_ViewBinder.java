/*
 * Binds one row holder of the card list adapter by passing it to the matching ViewBinding, which
 * looks up the row's views within source.
 */
package com.obtario.school.teacher.activity.cardmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassCardDetailActivity$CardManageAdapter$ViewHolder_ViewBinder implements ViewBinder<ClassCardDetailActivity.CardManageAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ClassCardDetailActivity.CardManageAdapter.ViewHolder target, Object source) {
    return new ClassCardDetailActivity$CardManageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
