/*
 * Binds a NoticeActivity's toolbar, switch row, three tab buttons, three matching indicator views,
 * and a swipe-to-load layout with its list. Each button's click is routed to its own method on the
 * activity. The three button views are also kept in private fields. unbind first nulls the
 * activity's fields and then uses those private references to detach the listeners, so no view
 * keeps a listener that still reaches the activity.
 */
package com.obtario.school.teacher.activity.notice;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NoticeActivity_ViewBinding<T extends NoticeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The same holds for the two
   * fields below.
   */
  private View noticeButtonView;

  private View auditButtonView;

  private View myNoticeButtonView;

  public NoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.llListSwitch = finder.findRequiredViewAsType(source, R.id.ll_notice_switch, "field 'llListSwitch'", LinearLayout.class);
    // One local is reused for each clickable view. The view is found, cast into the activity
    // field, remembered for unbind, then given its listener.
    View view;
    // findRequiredView checks only that the view is present. The type check happens in castView.
    // The description names both the field and the method so either failure explains itself.
    view = finder.findRequiredView(source, R.id.btn_notice_notice, "field 'btnNotice' and method 'onClickNoticeButton'");
    target.btnNotice = finder.castView(view, R.id.btn_notice_notice, "field 'btnNotice'", Button.class);
    noticeButtonView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the previous click's
    // handling has reset it. A fast double tap therefore reaches onClickNoticeButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickNoticeButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_notice_audit, "field 'btnAudit' and method 'onClickRequestButton'");
    target.btnAudit = finder.castView(view, R.id.btn_notice_audit, "field 'btnAudit'", Button.class);
    auditButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRequestButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_notice_my_notice, "field 'btnMyNotice' and method 'onClickMyNoticeButton'");
    target.btnMyNotice = finder.castView(view, R.id.btn_notice_my_notice, "field 'btnMyNotice'", Button.class);
    myNoticeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyNoticeButton(p0);
      }
    });
    target.vNotice = finder.findRequiredView(source, R.id.v_notice_notice, "field 'vNotice'");
    target.vAudit = finder.findRequiredView(source, R.id.v_notice_request, "field 'vAudit'");
    target.vMyNotice = finder.findRequiredView(source, R.id.v_notice_record, "field 'vMyNotice'");
    // The layout and its list use the ids swipeToLoadLayout and swipe_target. SwipeToLoadLayout
    // looks for a child with the swipe_target id as the view it scrolls.
    target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
    target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.llListSwitch = null;
    target.btnNotice = null;
    target.btnAudit = null;
    target.btnMyNotice = null;
    target.vNotice = null;
    target.vAudit = null;
    target.vMyNotice = null;
    target.slSwipeLayout = null;
    target.lvContainer = null;

    // The listeners are cleared through the binding's own references, because the activity's
    // button fields were already set to null above.
    noticeButtonView.setOnClickListener(null);
    noticeButtonView = null;
    auditButtonView.setOnClickListener(null);
    auditButtonView = null;
    myNoticeButtonView.setOnClickListener(null);
    myNoticeButtonView = null;

    // Nulling target last is what makes a later unbind fail at the check above.
    this.target = null;
  }
}
