/*
 * Wires MainActivity's layout to its fields. Plain views are looked up and cast in one step. The
 * four bottom tab containers are looked up, cast and kept in private fields, and each gets a
 * debounced click listener that calls target.changeTab with the clicked view. unbind reverses
 * this: it nulls every target field, detaches the four listeners and drops the target. The
 * constructor must complete before unbind, because unbind dereferences the four saved tab views.
 */
package com.obtario.school.teacher.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Untyped handles to the four tab containers, kept only so unbind can remove the listeners it
   * set. The target's typed fields are nulled before the listeners are removed, so these are the
   * handles left to use.
   */
  private View llMessageView;
  private View llSchoolView;
  private View llFindView;
  private View llMeView;

  /**
   * target is final because the anonymous listeners below capture it and call changeTab on it.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    target.tvMessage = finder.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvSchool = finder.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvFind = finder.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    target.tvMe = finder.findRequiredViewAsType(source, R.id.tv_me, "field 'tvMe'", TextView.class);
    target.ivInfo = finder.findRequiredViewAsType(source, R.id.iv_message, "field 'ivInfo'", ImageView.class);
    target.ivSchool = finder.findRequiredViewAsType(source, R.id.iv_school, "field 'ivSchool'", ImageView.class);
    target.ivFind = finder.findRequiredViewAsType(source, R.id.iv_find, "field 'ivFind'", ImageView.class);
    target.ivMe = finder.findRequiredViewAsType(source, R.id.iv_me, "field 'ivMe'", ImageView.class);
    View view;
    // The lookup is split from the cast so the same View can be stored and also given a listener.
    // The description names both the field and the method that need it.
    view = finder.findRequiredView(source, R.id.ll_message, "field 'llInfo' and method 'changeTab'");
    target.llInfo = finder.castView(view, R.id.ll_message, "field 'llInfo'", LinearLayout.class);
    llMessageView = view;
    // All four tabs share changeTab, so that method must tell them apart by the view passed in.
    // For example, a tap on ll_school passes that container as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_school, "field 'llSchool' and method 'changeTab'");
    target.llSchool = finder.castView(view, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    llSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_find, "field 'llFind' and method 'changeTab'");
    target.llFind = finder.castView(view, R.id.ll_find, "field 'llFind'", LinearLayout.class);
    llFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me, "field 'llMe' and method 'changeTab'");
    target.llMe = finder.castView(view, R.id.ll_me, "field 'llMe'", LinearLayout.class);
    llMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeTab(p0);
      }
    });
    target.llMain = finder.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", RelativeLayout.class);
    target.mainBottom = finder.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.progressBar = finder.findRequiredViewAsType(source, R.id.main_pb, "field 'progressBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.content = null;
    target.tvMessage = null;
    target.tvSchool = null;
    target.tvFind = null;
    target.tvMe = null;
    target.ivInfo = null;
    target.ivSchool = null;
    target.ivFind = null;
    target.ivMe = null;
    target.llInfo = null;
    target.llSchool = null;
    target.llFind = null;
    target.llMe = null;
    target.llMain = null;
    target.mainBottom = null;
    target.progressBar = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // target activity.
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llSchoolView.setOnClickListener(null);
    llSchoolView = null;
    llFindView.setOnClickListener(null);
    llFindView = null;
    llMeView.setOnClickListener(null);
    llMeView = null;

    this.target = null;
  }
}
