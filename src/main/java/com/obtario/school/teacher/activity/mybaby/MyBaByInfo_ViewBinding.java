/*
 * Binds MyBaByInfo's views: eleven fields looked up in source, among them a ClipViewPager and a
 * male/female radio pair, plus four debounced click listeners. Only btn_change_header is both a
 * field and a click target. The birthday, hobby and feature rows are looked up only to attach
 * listeners that call selectDate, showHobby and showBabyFeature. unbind clears the eleven fields,
 * then the four listeners, then the target, and may run only once.
 */
package com.obtario.school.teacher.activity.mybaby;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MyBaByInfo_ViewBinding<T extends MyBaByInfo> implements Unbinder {
  protected T target;

  /**
   * These four View fields are unbind's only references to the clickable views; three of them
   * never become target fields.
   */
  private View btnChangeHeaderView;

  private View rlMyBabyInfoBirthdayView;

  private View rlMyBabyInfoHobbyView;

  private View rlMyBabyInfoFeatureView;

  public MyBaByInfo_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // ClipViewPager is resolved from this package without an import; the lookup throws if the view
    // with this id is of another type.
    target.touxiangViewpager = finder.findRequiredViewAsType(source, R.id.touxiang_viewpager, "field 'touxiangViewpager'", ClipViewPager.class);
    target.tvMyBabyInfoCharacter = finder.findRequiredViewAsType(source, R.id.tv_my_baby_info_character, "field 'tvMyBabyInfoCharacter'", TextView.class);
    target.tvMyBabyInfoHobby = finder.findRequiredViewAsType(source, R.id.tv_my_baby_info_hobby, "field 'tvMyBabyInfoHobby'", TextView.class);
    target.tvStudentSchool = finder.findRequiredViewAsType(source, R.id.tv_student_school, "field 'tvStudentSchool'", TextView.class);
    target.tvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvMyBabyInfoBirthday = finder.findRequiredViewAsType(source, R.id.tv_my_baby_info_birthday, "field 'tvMyBabyInfoBirthday'", TextView.class);
    // Unlike the other toolbars bound here, this one uses id R.id.toolbar rather than ctb_toolbar,
    // so the layout must define that id.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CustomToolbar.class);
    target.radioButtonMale = finder.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButtonMale'", RadioButton.class);
    target.radioButtonFemale = finder.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButtonFemale'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    View view;
    // Fetched untyped first so the same reference can receive the listener, then cast to ImageView
    // for the field.
    view = finder.findRequiredView(source, R.id.btn_change_header, "field 'btnChangeHeader' and method 'changePhoto'");
    target.btnChangeHeader = finder.castView(view, R.id.btn_change_header, "field 'btnChangeHeader'", ImageView.class);
    btnChangeHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changePhoto(p0);
      }
    });
    // Only the method is named: this row gets no target field, so after this point it can be
    // reached only through rlMyBabyInfoBirthdayView.
    view = finder.findRequiredView(source, R.id.rl_my_baby_info_birthday, "method 'selectDate'");
    rlMyBabyInfoBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_baby_info_hobby, "method 'showHobby'");
    rlMyBabyInfoHobbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // showHobby takes no arguments, unlike the other three handlers, which receive the clicked
        // view.
        target.showHobby();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_my_baby_info_feature, "method 'showBabyFeature'");
    rlMyBabyInfoFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showBabyFeature(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.touxiangViewpager = null;
    target.tvMyBabyInfoCharacter = null;
    target.tvMyBabyInfoHobby = null;
    target.tvStudentSchool = null;
    target.tvClass = null;
    target.tvMyBabyInfoBirthday = null;
    target.toolbar = null;
    target.radioButtonMale = null;
    target.radioButtonFemale = null;
    target.radioGroup = null;
    target.btnChangeHeader = null;

    // The saved views are used here because three of them have no target field; removing the
    // listeners also releases the captured target.
    btnChangeHeaderView.setOnClickListener(null);
    btnChangeHeaderView = null;
    rlMyBabyInfoBirthdayView.setOnClickListener(null);
    rlMyBabyInfoBirthdayView = null;
    rlMyBabyInfoHobbyView.setOnClickListener(null);
    rlMyBabyInfoHobbyView = null;
    rlMyBabyInfoFeatureView.setOnClickListener(null);
    rlMyBabyInfoFeatureView = null;

    // Done last; if this were skipped, a second unbind would call setOnClickListener on the views
    // that were nulled above.
    this.target = null;
  }
}
