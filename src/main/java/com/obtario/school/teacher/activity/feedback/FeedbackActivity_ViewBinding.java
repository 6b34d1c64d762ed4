/*
 * Wires a FeedbackActivity to its layout: the constructor stores the toolbar, the feedback and
 * result areas, the content EditText and the submit-or-close button in the target's fields, and
 * routes button clicks to exChange. unbind undoes all of this and may run only once.
 */
package com.obtario.school.teacher.activity.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FeedbackActivity_ViewBinding<T extends FeedbackActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnSubmitOrClose because unbind nulls that field before it detaches the
   * click listener.
   */
  private View view2131689627;

  public FeedbackActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, if the id is absent or the view has the
    // wrong type, so a layout mismatch fails at bind time.
    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.feedbackArea = finder.findRequiredViewAsType(source, R.id.ll_feedback_area, "field 'feedbackArea'", LinearLayout.class);
    target.resultArea = finder.findRequiredViewAsType(source, R.id.ll_result_area, "field 'resultArea'", LinearLayout.class);
    target.etFeedbackContent = finder.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'etFeedbackContent'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_submit_or_close, "field 'btnSubmitOrClose' and method 'exChange'");
    target.btnSubmitOrClose = finder.castView(view, R.id.btn_submit_or_close, "field 'btnSubmitOrClose'", Button.class);
    view2131689627 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls exChange once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exChange(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the local copy is needed because this.target is
    // cleared only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.feedbackArea = null;
    target.resultArea = null;
    target.etFeedbackContent = null;
    target.btnSubmitOrClose = null;

    view2131689627.setOnClickListener(null);
    view2131689627 = null;

    this.target = null;
  }
}
