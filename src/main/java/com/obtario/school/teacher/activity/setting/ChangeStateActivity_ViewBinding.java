/*
 * Binds a ChangeStateActivity to its layout, filling the toolbar and the parent and teacher image
 * fields, and routing clicks on the parent frame to changeState1 and on the teacher frame to
 * changeState2. The frame views are held here only so unbind can detach their listeners; unbind
 * also nulls the activity fields and rejects a second call.
 */
package com.obtario.school.teacher.activity.setting;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeStateActivity_ViewBinding<T extends ChangeStateActivity> implements Unbinder {
  protected T target;

  private View flStateParentView;
  private View flStateTeacherView;

  public ChangeStateActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctbToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'ctbToolbar'", CustomToolbar.class);
    target.imageViewParent = finder.findRequiredViewAsType(source, R.id.iv_state_parent, "field 'imageViewParent'", ImageView.class);
    target.imageViewTeacher = finder.findRequiredViewAsType(source, R.id.iv_state_teacher, "field 'imageViewTeacher'", ImageView.class);

    // The same local variable is reused for the second frame, so each view must be saved to its
    // field before the next lookup.
    View view = finder.findRequiredView(source, R.id.fl_state_parent, "method 'changeState1'");
    flStateParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeState1();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_state_teacher, "method 'changeState2'");
    flStateTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeState2();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call throws instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctbToolbar = null;
    target.imageViewParent = null;
    target.imageViewTeacher = null;

    flStateParentView.setOnClickListener(null);
    flStateParentView = null;
    flStateTeacherView.setOnClickListener(null);
    flStateTeacherView = null;

    this.target = null;
  }
}
