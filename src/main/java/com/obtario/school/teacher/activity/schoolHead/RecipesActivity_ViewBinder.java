/*
 * Builds the Butter Knife binding for a RecipesActivity; RecipesActivity_ViewBinding looks up its
 * views as soon as it is constructed.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecipesActivity_ViewBinder implements ViewBinder<RecipesActivity> {
  @Override public Unbinder bind(Finder finder, RecipesActivity target, Object source) {
    return new RecipesActivity_ViewBinding<>(target, finder, source);
  }
}
