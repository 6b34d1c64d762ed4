/*
 * Binds a ChangeLanguageAct to its layout: two image views, the toolbar, and two clickable rows
 * whose clicks call changeLaguage1 and changeLaguage2. The row views are kept in fields here
 * because the activity has no field for them and unbind needs them to detach the listeners. unbind
 * nulls every bound field and throws if run twice.
 */
package com.obtario.school.teacher.activity.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeLanguageAct_ViewBinding<T extends ChangeLanguageAct> implements Unbinder {
  protected T target;

  private View rlLanguageEnglishView;
  private View rlLanguageChineseView;

  public ChangeLanguageAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageView1 = finder.findRequiredViewAsType(source, R.id.iv_language_english, "field 'imageView1'", ImageView.class);
    target.imageView2 = finder.findRequiredViewAsType(source, R.id.iv_language_chinese, "field 'imageView2'", ImageView.class);
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);

    // The rows are looked up only for their click handlers, yet a missing row still makes binding
    // fail.
    View view = finder.findRequiredView(source, R.id.rl_language_english, "method 'changeLaguage1'");
    rlLanguageEnglishView = view;
    // The debouncing wrapper ignores rapid repeat taps, so a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeLaguage1();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_language_chinese, "method 'changeLaguage2'");
    rlLanguageChineseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeLaguage2();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView1 = null;
    target.imageView2 = null;
    target.ctbToolbar = null;

    // Listeners are removed before the saved references are dropped, since afterwards the row
    // views can no longer be reached from here.
    rlLanguageEnglishView.setOnClickListener(null);
    rlLanguageEnglishView = null;
    rlLanguageChineseView.setOnClickListener(null);
    rlLanguageChineseView = null;

    this.target = null;
  }
}
