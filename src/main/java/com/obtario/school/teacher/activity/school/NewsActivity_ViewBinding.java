/*
 * Binds NewsActivity's toolbar, title text, time text and web view from source into the target's
 * fields in one pass. unbind nulls all four fields and the target, and throws if run a second
 * time.
 */
package com.obtario.school.teacher.activity.school;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NewsActivity_ViewBinding<T extends NewsActivity> implements Unbinder {
  protected T target;

  public NewsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent or the view
    // has another type, so a layout missing any of these four views cannot bind.
    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_new_detail_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_new_detail_time, "field 'tvTime'", TextView.class);
    target.wvDetail = finder.findRequiredViewAsType(source, R.id.wv_new_detail, "field 'wvDetail'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.wvDetail = null;

    this.target = null;
  }
}
