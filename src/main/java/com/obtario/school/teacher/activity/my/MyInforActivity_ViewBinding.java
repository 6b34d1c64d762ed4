/*
 * Wires MyInforActivity's views for ButterKnife: the constructor looks up twenty-three views by
 * id, stores each in a field of the target, and attaches debounced click listeners to four of them
 * that call changePhoto, showName, showRelative and setArea. The four clickable views are also
 * kept in private fields so unbind can still reach them. unbind may run once, after binding; it
 * nulls every target field, then removes the four listeners, then drops the target.
 */
package com.obtario.school.teacher.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MyInforActivity_ViewBinding<T extends MyInforActivity> implements Unbinder {
  /**
   * The bound object; it becomes null after unbind, and that is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from target.btChangePhoto because unbind clears the target's field before it
   * removes the listener; the next three fields serve the same purpose for their views.
   */
  private View btChangePhotoView;

  private View rlParentNameView;

  private View rlParentRelativeView;

  private View rlMyinfoLocationView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public MyInforActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivMyInfoHeader = finder.findRequiredViewAsType(source, R.id.iv_my_info_header, "field 'ivMyInfoHeader'", ImageView.class);
    target.typeMama = finder.findRequiredViewAsType(source, R.id.type_mama, "field 'typeMama'", TextView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    // Reused for each view that needs both a field and a click handler: findRequiredView fetches
    // it untyped, castView checks its type for the field, and the same reference then receives the
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.bt_change_photo, "field 'btChangePhoto' and method 'changePhoto'");
    target.btChangePhoto = finder.castView(view, R.id.bt_change_photo, "field 'btChangePhoto'", Button.class);
    btChangePhotoView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any debounced view until
    // its re-enable has been posted to the main thread, so a fast double tap reaches changePhoto
    // once; p0 is the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePhoto(p0);
      }
    });
    target.rlRoot = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvParentPhone = finder.findRequiredViewAsType(source, R.id.tv_parent_phone, "field 'tvParentPhone'", TextView.class);
    target.tvStaffPhone = finder.findRequiredViewAsType(source, R.id.tv_staff_phone, "field 'tvStaffPhone'", TextView.class);
    target.tvUsername = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvMyinfoRelative = finder.findRequiredViewAsType(source, R.id.tv_myinfo_relative, "field 'tvMyinfoRelative'", TextView.class);
    target.llParentPhone = finder.findRequiredViewAsType(source, R.id.ll_parent_phone, "field 'llParentPhone'", LinearLayout.class);
    target.rlStaffPhone = finder.findRequiredViewAsType(source, R.id.rl_staff_phone, "field 'rlStaffPhone'", RelativeLayout.class);
    target.tvParentName = finder.findRequiredViewAsType(source, R.id.tv_parent_name, "field 'tvParentName'", TextView.class);
    // The message names both the field and the method because a layout without rl_parent_name
    // would leave both unbound.
    view = finder.findRequiredView(source, R.id.rl_parent_name, "field 'rlParentName' and method 'showName'");
    target.rlParentName = finder.castView(view, R.id.rl_parent_name, "field 'rlParentName'", RelativeLayout.class);
    rlParentNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // showName takes no arguments, so the clicked view is dropped; showRelative below is
        // called the same way, while changePhoto and setArea receive the view.
        target.showName();
      }
    });
    target.tvTeacherUsername = finder.findRequiredViewAsType(source, R.id.tv_teacher_username, "field 'tvTeacherUsername'", TextView.class);
    target.rlStaffName = finder.findRequiredViewAsType(source, R.id.rl_staff_name, "field 'rlStaffName'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_parent_relative, "field 'rlParentRelative' and method 'showRelative'");
    target.rlParentRelative = finder.castView(view, R.id.rl_parent_relative, "field 'rlParentRelative'", RelativeLayout.class);
    rlParentRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showRelative();
      }
    });
    target.tvStaffDepartment = finder.findRequiredViewAsType(source, R.id.tv_staff_department, "field 'tvStaffDepartment'", TextView.class);
    target.rlStaffDepartment = finder.findRequiredViewAsType(source, R.id.rl_staff_department, "field 'rlStaffDepartment'", RelativeLayout.class);
    target.tvMyinfoLocation = finder.findRequiredViewAsType(source, R.id.tv_myinfo_location, "field 'tvMyinfoLocation'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Last of the four clickable views; its listener passes the clicked view to setArea.
    view = finder.findRequiredView(source, R.id.rl_myinfo_location, "field 'rlMyinfoLocation' and method 'setArea'");
    target.rlMyinfoLocation = finder.castView(view, R.id.rl_myinfo_location, "field 'rlMyinfoLocation'", RelativeLayout.class);
    rlMyinfoLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.setArea(p0);
      }
    });
    target.staffPosition = finder.findRequiredViewAsType(source, R.id.staff_position, "field 'staffPosition'", TextView.class);
    target.rlMyinfoUnit = finder.findRequiredViewAsType(source, R.id.rl_myinfo_unit, "field 'rlMyinfoUnit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the null check and every later write use the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivMyInfoHeader = null;
    target.typeMama = null;
    target.toolbar = null;
    target.btChangePhoto = null;
    target.rlRoot = null;
    target.tvParentPhone = null;
    target.tvStaffPhone = null;
    target.tvUsername = null;
    target.tvMyinfoRelative = null;
    target.llParentPhone = null;
    target.rlStaffPhone = null;
    target.tvParentName = null;
    target.rlParentName = null;
    target.tvTeacherUsername = null;
    target.rlStaffName = null;
    target.rlParentRelative = null;
    target.tvStaffDepartment = null;
    target.rlStaffDepartment = null;
    target.tvMyinfoLocation = null;
    target.tvCity = null;
    target.rlMyinfoLocation = null;
    target.staffPosition = null;
    target.rlMyinfoUnit = null;

    // Listeners are removed through the saved views, since the target's fields were cleared just
    // above; without this the views would keep listeners that still hold the target.
    btChangePhotoView.setOnClickListener(null);
    btChangePhotoView = null;
    rlParentNameView.setOnClickListener(null);
    rlParentNameView = null;
    rlParentRelativeView.setOnClickListener(null);
    rlParentRelativeView = null;
    rlMyinfoLocationView.setOnClickListener(null);
    rlMyinfoLocationView = null;

    // Done last, so a repeated unbind throws IllegalStateException instead of calling
    // setOnClickListener on the saved views, which are null by then.
    this.target = null;
  }
}
