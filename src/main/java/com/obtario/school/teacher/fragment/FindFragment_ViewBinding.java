/*
 * Binds FindFragment's views from a source through the Finder, wires both image buttons to
 * fragment methods, and undoes all of it in unbind. The constructor looks up each required view by
 * id and stores it in the target's fields. It also keeps the close and share views so that unbind
 * can remove their listeners.
 */
package com.obtario.school.teacher.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FindFragment_ViewBinding<T extends FindFragment> implements Unbinder {
  protected T target;

  private View closeView;

  private View shareView;

  public FindFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.pg1 = finder.findRequiredViewAsType(source, R.id.progressBar1, "field 'pg1'", ProgressBar.class);
    target.jsContainer = finder.findRequiredViewAsType(source, R.id.js_contaner_find, "field 'jsContainer'", FrameLayout.class);
    // The lookup and the cast are separate steps so the same view can serve as both the field and
    // the click source for post.
    view = finder.findRequiredView(source, R.id.ib_close, "field 'tv_close' and method 'post'");
    target.tv_close = finder.castView(view, R.id.ib_close, "field 'tv_close'", ImageButton.class);
    closeView = view;
    // A debouncing listener ignores a click that arrives right after another one, so fast double
    // taps reach post once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_share, "field 'ibShare' and method 'share'");
    target.ibShare = finder.castView(view, R.id.ib_share, "field 'ibShare'", ImageButton.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the end of the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.pg1 = null;
    target.jsContainer = null;
    target.tv_close = null;
    target.ibShare = null;

    // The listeners are removed through the stored views, since the target fields were nulled
    // above.
    closeView.setOnClickListener(null);
    closeView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
