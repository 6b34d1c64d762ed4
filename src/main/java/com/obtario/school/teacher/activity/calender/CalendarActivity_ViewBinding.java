/*
 * Fills the CalendarActivity's view fields from its layout and clears them again. The constructor
 * resolves each field by resource id through the Finder, which takes the view from the source
 * object. unbind then nulls every one of those fields and drops the stored target. The two methods
 * must run in that order, once each, because a second unbind throws. A field added here must be
 * both assigned in the constructor and nulled in unbind, or the activity keeps holding that view
 * after unbinding.
 */
package com.obtario.school.teacher.activity.calender;

import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CalendarActivity_ViewBinding<T extends CalendarActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind resets it to null, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Assigns the fields in one pass. Any lookup that fails stops the constructor with an exception,
   * so no binding object is returned for a layout missing any of these ids.
   */
  public CalendarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup passes the id, a description naming the field for the error message, and the
    // expected class. The view is cast to that class, so a view of another type under this id also
    // fails here.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.gvCalendar = finder.findRequiredViewAsType(source, R.id.grid_view, "field 'gvCalendar'", GridView.class);
    target.gvGroupSubordinates = finder.findRequiredViewAsType(source, R.id.gv_group_subordinates, "field 'gvGroupSubordinates'", GridView.class);
    target.llCalendarStaff = finder.findRequiredViewAsType(source, R.id.ll_calendar_staff, "field 'llCalendarStaff'", LinearLayout.class);
    target.rlTimeGroup = finder.findRequiredViewAsType(source, R.id.rl_time_group, "field 'rlTimeGroup'", RelativeLayout.class);
    target.llParentPersonSubordinates = finder.findRequiredViewAsType(source, R.id.ll_parent_person_subordinates, "field 'llParentPersonSubordinates'", LinearLayout.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.rBtnChooseType1 = finder.findRequiredViewAsType(source, R.id.r_btn_1, "field 'rBtnChooseType1'", RadioButton.class);
    target.rBtnChooseType2 = finder.findRequiredViewAsType(source, R.id.r_btn_2, "field 'rBtnChooseType2'", RadioButton.class);
    target.radioGroupSubordinates = finder.findRequiredViewAsType(source, R.id.radio_group_subordinates, "field 'radioGroupSubordinates'", RadioGroup.class);
    // The seven type buttons r_btn_type1 to r_btn_type7 go into rBtnType1 to rBtnType7 in matching
    // order. The ids and the field numbers must stay aligned.
    target.rBtnType1 = finder.findRequiredViewAsType(source, R.id.r_btn_type1, "field 'rBtnType1'", RadioButton.class);
    target.rBtnType2 = finder.findRequiredViewAsType(source, R.id.r_btn_type2, "field 'rBtnType2'", RadioButton.class);
    target.rBtnType3 = finder.findRequiredViewAsType(source, R.id.r_btn_type3, "field 'rBtnType3'", RadioButton.class);
    target.rBtnType4 = finder.findRequiredViewAsType(source, R.id.r_btn_type4, "field 'rBtnType4'", RadioButton.class);
    target.rBtnType5 = finder.findRequiredViewAsType(source, R.id.r_btn_type5, "field 'rBtnType5'", RadioButton.class);
    target.rBtnType6 = finder.findRequiredViewAsType(source, R.id.r_btn_type6, "field 'rBtnType6'", RadioButton.class);
    target.rBtnType7 = finder.findRequiredViewAsType(source, R.id.r_btn_type7, "field 'rBtnType7'", RadioButton.class);
    target.ivChooseKinship = finder.findRequiredViewAsType(source, R.id.iv_choose_kinship, "field 'ivChooseKinship'", ImageView.class);
    target.ivChooseClazz = finder.findRequiredViewAsType(source, R.id.iv_choose_clazz, "field 'ivChooseClazz'", ImageView.class);
    target.ivCalendarHead = finder.findRequiredViewAsType(source, R.id.iv_calendar_head, "field 'ivCalendarHead'", ImageView.class);
    target.tvCalendarName = finder.findRequiredViewAsType(source, R.id.tv_calendar_name, "field 'tvCalendarName'", TextView.class);
    target.tvCalendarClazz = finder.findRequiredViewAsType(source, R.id.tv_calendar_clazz, "field 'tvCalendarClazz'", TextView.class);
    target.eLvPersonSubordinates = finder.findRequiredViewAsType(source, R.id.e_lv_person_subordinates, "field 'eLvPersonSubordinates'", ExpandableListView.class);
    target.llCalendarCount = finder.findRequiredViewAsType(source, R.id.ll_calendar_count, "field 'llCalendarCount'", LinearLayout.class);
    // tv_count_1 to tv_count_7 map one to one onto tvCount1 to tvCount7, again in matching order.
    target.tvCount1 = finder.findRequiredViewAsType(source, R.id.tv_count_1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = finder.findRequiredViewAsType(source, R.id.tv_count_2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = finder.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tvCount3'", TextView.class);
    target.tvCount4 = finder.findRequiredViewAsType(source, R.id.tv_count_4, "field 'tvCount4'", TextView.class);
    target.tvCount5 = finder.findRequiredViewAsType(source, R.id.tv_count_5, "field 'tvCount5'", TextView.class);
    target.tvCount6 = finder.findRequiredViewAsType(source, R.id.tv_count_6, "field 'tvCount6'", TextView.class);
    target.tvCount7 = finder.findRequiredViewAsType(source, R.id.tv_count_7, "field 'tvCount7'", TextView.class);
    target.tvCalendarGroupName = finder.findRequiredViewAsType(source, R.id.tv_calendar_group_name, "field 'tvCalendarGroupName'", TextView.class);
    target.tvCalendarGroupCount = finder.findRequiredViewAsType(source, R.id.tv_calendar_group_count, "field 'tvCalendarGroupCount'", TextView.class);
    target.tvSubordinatesTime = finder.findRequiredViewAsType(source, R.id.tv_subordinates_time, "field 'tvSubordinatesTime'", TextView.class);
  }

  /**
   * Releases the view references so the activity no longer holds its views through these fields.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same fields the constructor set, in the same order. This list must match the
    // constructor's exactly.
    target.toolbar = null;
    target.gvCalendar = null;
    target.gvGroupSubordinates = null;
    target.llCalendarStaff = null;
    target.rlTimeGroup = null;
    target.llParentPersonSubordinates = null;
    target.radioGroup = null;
    target.rBtnChooseType1 = null;
    target.rBtnChooseType2 = null;
    target.radioGroupSubordinates = null;
    target.rBtnType1 = null;
    target.rBtnType2 = null;
    target.rBtnType3 = null;
    target.rBtnType4 = null;
    target.rBtnType5 = null;
    target.rBtnType6 = null;
    target.rBtnType7 = null;
    target.ivChooseKinship = null;
    target.ivChooseClazz = null;
    target.ivCalendarHead = null;
    target.tvCalendarName = null;
    target.tvCalendarClazz = null;
    target.eLvPersonSubordinates = null;
    target.llCalendarCount = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
    target.tvCount5 = null;
    target.tvCount6 = null;
    target.tvCount7 = null;
    target.tvCalendarGroupName = null;
    target.tvCalendarGroupCount = null;
    target.tvSubordinatesTime = null;

    // Clearing target last marks this binding as used up, and the check above relies on it.
    this.target = null;
  }
}
