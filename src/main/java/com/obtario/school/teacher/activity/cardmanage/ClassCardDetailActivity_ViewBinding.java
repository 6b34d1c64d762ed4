/*
 * Fills the card detail screen's toolbar, card list, student head image, name and tvStudentSexual
 * fields from source, and unbind sets them back to null. Binding fails if any of the five ids is
 * missing or has the wrong view type.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ClassCardDetailActivity_ViewBinding<T extends ClassCardDetailActivity> implements Unbinder {
  protected T target;

  public ClassCardDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.lvCardManageContainer = finder.findRequiredViewAsType(source, R.id.lv_card_manage_container, "field 'lvCardManageContainer'", ListView.class);
    target.ivStudentHead = finder.findRequiredViewAsType(source, R.id.iv_student_head, "field 'ivStudentHead'", ImageView.class);
    target.tvStudentName = finder.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentSexual = finder.findRequiredViewAsType(source, R.id.tv_student_sexual, "field 'tvStudentSexual'", TextView.class);
  }

  @Override
  public void unbind() {
    // After the first call target is null, so calling unbind again throws instead of clearing the
    // fields a second time.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.lvCardManageContainer = null;
    target.ivStudentHead = null;
    target.tvStudentName = null;
    target.tvStudentSexual = null;

    this.target = null;
  }
}
