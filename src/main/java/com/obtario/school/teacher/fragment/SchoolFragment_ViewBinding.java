/*
 * Binds a SchoolFragment's views and two click handlers from a source through a Finder, and
 * releases them later. The constructor assigns six view fields on the target and attaches
 * debounced listeners to two buttons. It keeps those two button views in its own fields so unbind
 * can detach them. unbind nulls the target's view fields, clears both listeners and drops the
 * target, so it can succeed only once per binding.
 */
package com.obtario.school.teacher.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SchoolFragment_ViewBinding<T extends SchoolFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null here means the bindings were already cleared, and
   * unbind then throws.
   */
  protected T target;

  private View view2131624196;

  private View view2131624576;

  public SchoolFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails, quoting the given field description, when the source lacks a view of that
    // id and type, so a layout mismatch shows up at bind time.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.flMainView = finder.findRequiredViewAsType(source, R.id.fl_main, "field 'flMainView'", FrameLayout.class);
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
    target.llCommentGroup = finder.findRequiredViewAsType(source, R.id.ll_school_comment_group, "field 'llCommentGroup'", LinearLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_school_comment, "field 'etComment'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_school_commit_comment, "method 'onPostComment'");
    view2131624196 = view;
    // The debouncing listener ignores rapid repeat taps, so onPostComment runs once per accepted
    // click and receives the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostComment(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_post, "method 'post'");
    view2131624576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.post(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.flMainView = null;
    target.slSwipeLayout = null;
    target.lvContainer = null;
    target.llCommentGroup = null;
    target.etComment = null;

    // The listeners are cleared through the stored button views, because the target keeps no field
    // for either button.
    view2131624196.setOnClickListener(null);
    view2131624196 = null;
    view2131624576.setOnClickListener(null);
    view2131624576 = null;

    this.target = null;
  }
}
