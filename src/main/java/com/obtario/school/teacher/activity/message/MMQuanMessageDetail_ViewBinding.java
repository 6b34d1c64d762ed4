/*
 * Binds the MMQuanMessageDetail screen. The constructor looks up the toolbar, main frame, swipe
 * layout, list, comment bar and comment input, assigns them to the target's fields, and wires the
 * commit button to target.onPostComment. unbind() nulls those fields and detaches the button's
 * listener; it may run only once.
 */
package com.obtario.school.teacher.activity.message;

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

public class MMQuanMessageDetail_ViewBinding<T extends MMQuanMessageDetail> implements Unbinder {
  protected T target;

  /**
   * Kept here because the target has no field for the button, and unbind() needs it to remove the
   * listener.
   */
  private View btnSchoolCommitComment;

  public MMQuanMessageDetail_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.flMainView = finder.findRequiredViewAsType(source, R.id.fl_main, "field 'flMainView'", FrameLayout.class);
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
    target.llCommentGroup = finder.findRequiredViewAsType(source, R.id.ll_school_comment_group, "field 'llCommentGroup'", LinearLayout.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_school_comment, "field 'etComment'", EditText.class);
    // A plain View lookup is enough, since the button is only given a listener; the quoted text
    // names the handler in the failure message.
    btnSchoolCommitComment = finder.findRequiredView(source, R.id.btn_school_commit_comment, "method 'onPostComment'");
    // The debouncing listener ignores a click that comes too soon after another, so fast taps do
    // not call onPostComment many times.
    btnSchoolCommitComment.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View view
      ) {
        target.onPostComment(view);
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

    // Removing the listener drops the anonymous class's hold on the target.
    btnSchoolCommitComment.setOnClickListener(null);
    btnSchoolCommitComment = null;

    this.target = null;
  }
}
