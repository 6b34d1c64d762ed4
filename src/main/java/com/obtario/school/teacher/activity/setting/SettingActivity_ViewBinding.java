/*
 * Binds a SettingActivity's toolbar and wires two clickable frames: the about frame calls
 * turnToAboutActivity and the exit frame calls logout with the clicked view. unbind nulls the
 * toolbar, detaches both listeners and throws if the bindings were already cleared.
 */
package com.obtario.school.teacher.activity.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View flSettingAboutView;
  private View flSettingExitView;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);

    View view = finder.findRequiredView(source, R.id.fl_setting_about, "method 'turnToAboutActivity'");
    flSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.turnToAboutActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_setting_exit, "method 'logout'");
    flSettingExitView = view;
    // The debouncing wrapper treats a quick double tap on exit as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.logout(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;

    // The activity holds no fields for the two frames, so these saved references are what unbind
    // uses to remove their listeners.
    flSettingAboutView.setOnClickListener(null);
    flSettingAboutView = null;
    flSettingExitView.setOnClickListener(null);
    flSettingExitView = null;

    this.target = null;
  }
}
