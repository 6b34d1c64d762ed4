/*
 * Text watcher that restyles CardManageAddActivity's confirm button after each text change. Only
 * afterTextChanged does any work.
 */
package com.obtario.school.teacher.activity.cardmanage;

import android.text.Editable;
import android.text.TextWatcher;

import com.obtario.school.teacher.R;

class CardManageAddActivityTextWatcher implements TextWatcher {
  final CardManageAddActivity activity;

  CardManageAddActivityTextWatcher(CardManageAddActivity activity) {
    this.activity = activity;
  }

  @Override public void beforeTextChanged(CharSequence text, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence text, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable editable) {
    // Reads the number from etCardNumber rather than from the editable argument. When the cardType
    // check passes and the number is non-empty, the button turns orange; otherwise it turns black
    // with grey text. This matches the radio-group handler, so the style follows whichever input
    // changed last.
    if (activity.cardType != "" && !activity.etCardNumber.getText().toString().equals("")) {
      activity.btnAddCardSure.setBackground(activity.getResources().getDrawable(R.drawable.shape_btn_orange_solid_submit));
      activity.btnAddCardSure.setTextColor(activity.getResources().getColor(R.color.orange));
    } else {
      activity.btnAddCardSure.setBackground(activity.getResources().getDrawable(R.drawable.shape_btn_black_solid_submit));
      activity.btnAddCardSure.setTextColor(activity.getResources().getColor(R.color.gary_323232));
    }
  }
}
