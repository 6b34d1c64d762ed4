/*
 * Builds the Butter Knife binding for a PharmacyActivity; PharmacyActivity_ViewBinding does the
 * toolbar and button lookups in its constructor.
 */
package com.obtario.school.teacher.activity.schoolHead;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PharmacyActivity_ViewBinder implements ViewBinder<PharmacyActivity> {
  @Override public Unbinder bind(Finder finder, PharmacyActivity target, Object source) {
    return new PharmacyActivity_ViewBinding<>(target, finder, source);
  }
}
