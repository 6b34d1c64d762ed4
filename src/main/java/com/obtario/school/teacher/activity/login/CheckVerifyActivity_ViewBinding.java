/*
 * Binds a CheckVerifyActivity to its verification-code screen. The constructor fills the toolbar,
 * the phone and wait-time texts, the resend group, four digit TextViews each paired with a plain
 * View, and the login button. It then attaches thirteen click listeners: one for login, one for
 * getVerifyAgain, one selectKeyboard method for each digit 0 to 9, and one for selectKeyboardCut.
 * Lookups and listeners are interleaved, so if an id is missing, construction throws after the
 * earlier listeners are already set. unbind nulls the fields, detaches all thirteen listeners and
 * may run only once.
 */
package com.obtario.school.teacher.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CheckVerifyActivity_ViewBinding<T extends CheckVerifyActivity> implements Unbinder {
  protected T target;

  /**
   * There is one field for each clickable view, thirteen in all, kept so that unbind can remove
   * its listener. Only the login button also has a field on the activity, and unbind nulls that
   * field before it detaches the listener.
   */
  private View view2131689582;

  private View view2131689566;

  private View view2131689567;

  private View view2131689568;

  private View view2131689569;

  private View view2131689570;

  private View view2131689571;

  private View view2131689572;

  private View view2131689573;

  private View view2131689574;

  private View view2131689575;

  private View view2131689576;

  private View view2131689577;

  public CheckVerifyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the quoted field, when the id is absent or the view is not
    // of the requested class.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWaitTime = finder.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    target.llGetVerifyAgain = finder.findRequiredViewAsType(source, R.id.ll_get_verify_again, "field 'llGetVerifyAgain'", LinearLayout.class);
    target.tvVerify1 = finder.findRequiredViewAsType(source, R.id.tv_verify1, "field 'tvVerify1'", TextView.class);
    // The v_verify views are bound without a type check, so any View works there; the tv_verify
    // views must be TextViews.
    target.vVerify1 = finder.findRequiredView(source, R.id.v_verify1, "field 'vVerify1'");
    target.tvVerify2 = finder.findRequiredViewAsType(source, R.id.tv_verify2, "field 'tvVerify2'", TextView.class);
    target.vVerify2 = finder.findRequiredView(source, R.id.v_verify2, "field 'vVerify2'");
    target.tvVerify3 = finder.findRequiredViewAsType(source, R.id.tv_verify3, "field 'tvVerify3'", TextView.class);
    target.vVerify3 = finder.findRequiredView(source, R.id.v_verify3, "field 'vVerify3'");
    target.tvVerify4 = finder.findRequiredViewAsType(source, R.id.tv_verify4, "field 'tvVerify4'", TextView.class);
    target.vVerify4 = finder.findRequiredView(source, R.id.v_verify4, "field 'vVerify4'");
    // The login button is both a field and a click target, so the raw view is looked up once and
    // then cast to Button for the field.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131689582 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    // This view has only a click binding and is a separate view from llGetVerifyAgain, bound
    // above.
    view = finder.findRequiredView(source, R.id.tv_get_verify_again, "method 'getVerifyAgain'");
    view2131689566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerifyAgain(p0);
      }
    });
    // Each keypad key gets its own listener that forwards to its own target method, passing the
    // clicked view as p0. No key is stored as a field on the activity.
    view = finder.findRequiredView(source, R.id.btn_keyboard_1, "method 'selectKeyboard1'");
    view2131689567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard1(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_2, "method 'selectKeyboard2'");
    view2131689568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard2(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_3, "method 'selectKeyboard3'");
    view2131689569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard3(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_4, "method 'selectKeyboard4'");
    view2131689570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard4(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_5, "method 'selectKeyboard5'");
    view2131689571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard5(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_6, "method 'selectKeyboard6'");
    view2131689572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard6(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_7, "method 'selectKeyboard7'");
    view2131689573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard7(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_8, "method 'selectKeyboard8'");
    view2131689574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard8(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_9, "method 'selectKeyboard9'");
    view2131689575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard9(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_keyboard_0, "method 'selectKeyboard0'");
    view2131689576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboard0(p0);
      }
    });
    // The cut key comes after the ten digit keys and is wired the same way, to selectKeyboardCut.
    view = finder.findRequiredView(source, R.id.btn_keyboard_cut, "method 'selectKeyboardCut'");
    view2131689577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectKeyboardCut(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The local copy is needed because this.target is cleared only at the end; a second unbind
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every view field on the activity so it holds no views after unbinding; the login
    // button stays reachable through view2131689582 below.
    target.toolbar = null;
    target.tvPhone = null;
    target.tvWaitTime = null;
    target.llGetVerifyAgain = null;
    target.tvVerify1 = null;
    target.vVerify1 = null;
    target.tvVerify2 = null;
    target.vVerify2 = null;
    target.tvVerify3 = null;
    target.vVerify3 = null;
    target.tvVerify4 = null;
    target.vVerify4 = null;
    target.btnLogin = null;

    // Detaching each listener drops its anonymous class's reference to the target. The view fields
    // are then nulled in the same order they were bound.
    view2131689582.setOnClickListener(null);
    view2131689582 = null;
    view2131689566.setOnClickListener(null);
    view2131689566 = null;
    view2131689567.setOnClickListener(null);
    view2131689567 = null;
    view2131689568.setOnClickListener(null);
    view2131689568 = null;
    view2131689569.setOnClickListener(null);
    view2131689569 = null;
    view2131689570.setOnClickListener(null);
    view2131689570 = null;
    view2131689571.setOnClickListener(null);
    view2131689571 = null;
    view2131689572.setOnClickListener(null);
    view2131689572 = null;
    view2131689573.setOnClickListener(null);
    view2131689573 = null;
    view2131689574.setOnClickListener(null);
    view2131689574 = null;
    view2131689575.setOnClickListener(null);
    view2131689575 = null;
    view2131689576.setOnClickListener(null);
    view2131689576 = null;
    view2131689577.setOnClickListener(null);
    view2131689577 = null;

    // Cleared last so the guard above rejects any later unbind call.
    this.target = null;
  }
}
