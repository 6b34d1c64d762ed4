/*
 * Wires the card-adding screen's views into the activity's fields and sends taps on the confirm
 * button to its addCard method. The constructor looks up each view by id in source, casts it to
 * its type and stores it. Unbind later nulls those same fields and detaches the click listener. So
 * binding must come before unbinding, and unbinding may run only once.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CardManageAddActivity_ViewBinding<T extends CardManageAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.btnAddCardSure so that unbind can remove the listener from the view
   * that received it.
   */
  private View btnAddCardSureView;

  public CardManageAddActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'toolbar'", CustomToolbar.class);
    target.radioParent = finder.findRequiredViewAsType(source, R.id.radio_parent, "field 'radioParent'", RadioButton.class);
    target.radioStudent = finder.findRequiredViewAsType(source, R.id.radio_student, "field 'radioStudent'", RadioButton.class);
    target.radioTeacher = finder.findRequiredViewAsType(source, R.id.radio_teacher, "field 'radioTeacher'", RadioButton.class);
    target.radioGroup = finder.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.etCardNumber = finder.findRequiredViewAsType(source, R.id.et_card_number, "field 'etCardNumber'", EditText.class);
    // The untyped lookup comes first so the same view can be cast into the field and also given
    // the click listener. The description names both uses for the error raised if the id is
    // absent.
    View view = finder.findRequiredView(source, R.id.btn_add_card_sure, "field 'btnAddCardSure' and method 'addCard'");
    target.btnAddCardSure = finder.castView(view, R.id.btn_add_card_sure, "field 'btnAddCardSure'", Button.class);
    btnAddCardSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCard();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.radioParent = null;
    target.radioStudent = null;
    target.radioTeacher = null;
    target.radioGroup = null;
    target.etCardNumber = null;
    target.btnAddCardSure = null;

    btnAddCardSureView.setOnClickListener(null);
    btnAddCardSureView = null;

    this.target = null;
  }
}
