/*
 * Radio-group handler for CardManageAddActivity that records the chosen card type in the activity
 * and restyles its confirm button.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.widget.RadioGroup;

import com.obtario.school.teacher.R;

class CardManageAddActivityCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final CardManageAddActivity activity;

  CardManageAddActivityCheckedListener(CardManageAddActivity activity) {
    this.activity = activity;
  }

  @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
    // The checked id is compared with each radio button's own id. A checked id matching neither
    // button leaves cardType as it was.
    if (activity.radioParent.getId() == checkedId) {
      activity.cardType = "parent-card";
    }
    if (activity.radioStudent.getId() == checkedId) {
      activity.cardType = "student-card";
    }
    // Same test as the text watcher uses: the button gets an orange background and text when both
    // the cardType check and a non-empty card number pass, and a black background with grey text
    // otherwise.
    if (activity.cardType != "" && !activity.etCardNumber.getText().toString().equals("")) {
      activity.btnAddCardSure.setBackground(activity.getResources().getDrawable(R.drawable.shape_btn_orange_solid_submit));
      activity.btnAddCardSure.setTextColor(activity.getResources().getColor(R.color.orange));
    } else {
      activity.btnAddCardSure.setBackground(activity.getResources().getDrawable(R.drawable.shape_btn_black_solid_submit));
      activity.btnAddCardSure.setTextColor(activity.getResources().getColor(R.color.gary_323232));
    }
  }
}
