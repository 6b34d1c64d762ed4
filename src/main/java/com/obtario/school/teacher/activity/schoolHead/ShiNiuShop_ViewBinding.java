/*
 * Wires a ShiNiuShop activity to its layout: it fills the browser, progress bar, toolbar and close
 * button fields, and routes close button clicks to closewebview. unbind reverses this, clearing
 * the fields and detaching the click listener, and throws if called a second time.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.youzan.androidsdk.basic.YouzanBrowser;

public class ShiNiuShop_ViewBinding<T extends ShiNiuShop> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the close button without a new lookup.
   */
  private View ibCloseView;

  public ShiNiuShop_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.youzanview = finder.findRequiredViewAsType(source, R.id.webview_youzan, "field 'youzanview'", YouzanBrowser.class);
    target.pg1 = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar_youzan, "field 'toolbar'", CustomToolbar.class);

    // One lookup serves both the ibclose field and the click binding; castView then checks that
    // the view is an ImageButton.
    View view = finder.findRequiredView(source, R.id.ib_close, "field 'ibclose' and method 'closewebview'");
    target.ibclose = finder.castView(view, R.id.ib_close, "field 'ibclose'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closewebview(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.youzanview = null;
    target.pg1 = null;
    target.toolbar = null;
    target.ibclose = null;

    ibCloseView.setOnClickListener(null);
    ibCloseView = null;

    this.target = null;
  }
}
