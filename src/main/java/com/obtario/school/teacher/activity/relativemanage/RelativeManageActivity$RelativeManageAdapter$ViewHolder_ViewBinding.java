/*
 * Fills one RelativeManageActivity.RelativeManageAdapter.ViewHolder from the given source with six
 * TextViews and one ImageView. unbind clears them. The holder's own code decides what source is
 * and when to bind, so one binding object serves one holder.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;

public class RelativeManageActivity$RelativeManageAdapter$ViewHolder_ViewBinding<T extends RelativeManageActivity.RelativeManageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RelativeManageActivity$RelativeManageAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // All seven lookups are required. If the source lacks any of these ids, or holds a view of
    // another type under one, the constructor throws and the holder is left only partly filled.
    target.tvRelativeUser = finder.findRequiredViewAsType(source, R.id.tv_relative_user, "field 'tvRelativeUser'", TextView.class);
    target.tvRelativeship = finder.findRequiredViewAsType(source, R.id.tv_relativeship, "field 'tvRelativeship'", TextView.class);
    target.tvRelativePhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_relative_phone_number, "field 'tvRelativePhoneNumber'", TextView.class);
    // This is the only lookup typed as ImageView. Every other field here expects a TextView.
    target.ivRelativeHeader = finder.findRequiredViewAsType(source, R.id.iv_relative_header, "field 'ivRelativeHeader'", ImageView.class);
    target.tvMainOrSub = finder.findRequiredViewAsType(source, R.id.tv_main_or_sub, "field 'tvMainOrSub'", TextView.class);
    target.tvSetMain = finder.findRequiredViewAsType(source, R.id.tv_set_main, "field 'tvSetMain'", TextView.class);
    target.tvDel = finder.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Once target has been cleared, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRelativeUser = null;
    target.tvRelativeship = null;
    target.tvRelativePhoneNumber = null;
    target.ivRelativeHeader = null;
    target.tvMainOrSub = null;
    target.tvSetMain = null;
    target.tvDel = null;

    this.target = null;
  }
}
