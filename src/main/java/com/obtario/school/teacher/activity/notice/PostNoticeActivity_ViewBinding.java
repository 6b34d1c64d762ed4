/*
 * Fills a PostNoticeActivity's toolbar, level radio group, title and content text fields and image
 * container from the given source. unbind drops those references. No click listeners are set here,
 * so unbind only nulls fields.
 */
package com.obtario.school.teacher.activity.notice;

import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;

public class PostNoticeActivity_ViewBinding<T extends PostNoticeActivity> implements Unbinder {
  protected T target;

  public PostNoticeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    // Every lookup is required. The layout must contain all five ids with these exact types, or
    // construction throws and no field after the failing one is assigned.
    target.rgLevel = finder.findRequiredViewAsType(source, R.id.rg_select_level, "field 'rgLevel'", RadioGroup.class);
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_post_notice_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_post_notice_content, "field 'etContent'", EditText.class);
    // The container is typed as the app's own ImageLayout. A layout that declares a plain
    // ViewGroup under this id would fail the type check here.
    target.mContainer = finder.findRequiredViewAsType(source, R.id.il_post_notice, "field 'mContainer'", ImageLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target doubles as the "already unbound" flag, so unbind is valid exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.rgLevel = null;
    target.etTitle = null;
    target.etContent = null;
    target.mContainer = null;

    this.target = null;
  }
}
