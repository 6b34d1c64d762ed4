/*
 * Binds the add-relative screen of a RelativeManageAddActivity: a toolbar, a member label, name
 * and phone inputs, a header image and a confirm button. It wires three clicks: confirm calls
 * addRelative, the upload-photo view calls onUpLoadPhoto, and the relationship row calls onClick.
 * Only the confirm button also becomes an activity field. The upload view and the row are reached
 * solely through this binding's private references, which unbind uses to detach all three
 * listeners.
 */
package com.obtario.school.teacher.activity.relativemanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeManageAddActivity_ViewBinding<T extends RelativeManageAddActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields hold the clickable views so that unbind can clear their listeners. They are
   * needed even when the activity keeps no reference of its own.
   */
  private View sureAddButtonView;

  private View uploadPhotoButtonView;

  private View relativeshipView;

  public RelativeManageAddActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.tvMember = finder.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.etRelativeName = finder.findRequiredViewAsType(source, R.id.et_relative_name, "field 'etRelativeName'", EditText.class);
    target.etRelativePhone = finder.findRequiredViewAsType(source, R.id.et_relative_phone, "field 'etRelativePhone'", EditText.class);
    target.ivAddRelativeHeader = finder.findRequiredViewAsType(source, R.id.iv_add_relative_header, "field 'ivAddRelativeHeader'", ImageView.class);
    View view;
    // The confirm view is first found without a type, then castView checks that it is a Button
    // before assigning btnSureAdd.
    view = finder.findRequiredView(source, R.id.btn_sure_add, "field 'btnSureAdd' and method 'addRelative'");
    target.btnSureAdd = finder.castView(view, R.id.btn_sure_add, "field 'btnSureAdd'", Button.class);
    sureAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // addRelative takes no view argument, so the clicked view p0 is dropped.
        target.addRelative();
      }
    });
    // The upload view is required and must be present, even though no field stores it. Only its
    // click is used.
    view = finder.findRequiredView(source, R.id.ib_upload_photo, "method 'onUpLoadPhoto'");
    uploadPhotoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onUpLoadPhoto();
      }
    });
    // The relationship row's click goes to the activity's no-argument onClick, not to a
    // View.OnClickListener-style onClick(View).
    view = finder.findRequiredView(source, R.id.rl_relativeship, "method 'onClick'");
    relativeshipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvMember = null;
    target.etRelativeName = null;
    target.etRelativePhone = null;
    target.ivAddRelativeHeader = null;
    // btnSureAdd is the only one of the three clickable views that has an activity field to clear.
    target.btnSureAdd = null;

    // The listeners are cleared last among the views, through the binding's references. Skipping
    // this would leave each view holding a listener that reaches the activity.
    sureAddButtonView.setOnClickListener(null);
    sureAddButtonView = null;
    uploadPhotoButtonView.setOnClickListener(null);
    uploadPhotoButtonView = null;
    relativeshipView.setOnClickListener(null);
    relativeshipView = null;

    this.target = null;
  }
}
