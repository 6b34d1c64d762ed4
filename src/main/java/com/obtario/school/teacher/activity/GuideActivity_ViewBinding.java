/*
 * Looks up the guide pager and start button in source and stores them on the target activity. On
 * unbind it clears both fields and its own target reference.
 */
package com.obtario.school.teacher.activity;

import android.support.v4.view.ViewPager;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  public GuideActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpGuide = finder.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.btnStart = finder.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The first unbind nulls this.target, so a second call fails here instead of clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpGuide = null;
    target.btnStart = null;

    this.target = null;
  }
}
