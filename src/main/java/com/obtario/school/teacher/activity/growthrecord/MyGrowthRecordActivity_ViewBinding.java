/*
 * Binds a MyGrowthRecordActivity to its layout: the constructor fills the target's toolbar, main
 * frame, swipe-to-load layout and its ListView, and the comment group and EditText. It then makes
 * the commit-comment button call onPostComment. unbind clears those fields and the listener, and
 * it throws if called a second time.
 */
package com.obtario.school.teacher.activity.growthrecord;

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

public class MyGrowthRecordActivity_ViewBinding<T extends MyGrowthRecordActivity> implements Unbinder {
  protected T target;

  /**
   * This field is the only reference to the commit button, because the activity has no field for
   * it, so unbind needs it to remove the listener.
   */
  private View view2131689537;

  public MyGrowthRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.flMainView = finder.findRequiredViewAsType(source, R.id.fl_main, "field 'flMainView'", FrameLayout.class);
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
    target.llCommentGroup = finder.findRequiredViewAsType(source, R.id.ll_school_comment_group, "field 'llCommentGroup'", LinearLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_school_comment, "field 'etComment'", EditText.class);
    // Bound only as a click target, so the view is neither cast nor stored on the activity.
    view = finder.findRequiredView(source, R.id.btn_school_commit_comment, "method 'onPostComment'");
    view2131689537 = view;
    // Debouncing drops a repeat click that arrives before the listener re-enables itself, so a
    // quick double tap calls onPostComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPostComment(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy exists because this.target is nulled last; finding it null here means unbind
    // already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.flMainView = null;
    target.slSwipeLayout = null;
    target.lvContainer = null;
    target.llCommentGroup = null;
    target.etComment = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the button
    // no longer keeps it reachable.
    view2131689537.setOnClickListener(null);
    view2131689537 = null;

    this.target = null;
  }
}
