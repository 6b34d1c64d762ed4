/*
 * Creates the Butter Knife binding for a PlayVideoActivity by constructing
 * PlayVideoActivity_ViewBinding from target, finder and source.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlayVideoActivity_ViewBinder implements ViewBinder<PlayVideoActivity> {
  @Override public Unbinder bind(Finder finder, PlayVideoActivity target, Object source) {
    return new PlayVideoActivity_ViewBinding<>(target, finder, source);
  }
}
