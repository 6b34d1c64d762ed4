/*
 * Lets ButterKnife bind SchoolFragment's views: each bind call builds a new
 * SchoolFragment_ViewBinding from target, finder and source and returns it as the Unbinder.
 */
package com.obtario.school.teacher.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SchoolFragment_ViewBinder implements ViewBinder<SchoolFragment> {
  @Override public Unbinder bind(Finder finder, SchoolFragment target, Object source) {
    return new SchoolFragment_ViewBinding<>(target, finder, source);
  }
}
