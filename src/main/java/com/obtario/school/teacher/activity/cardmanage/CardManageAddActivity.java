package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CardManageAddActivity extends BaseActivity {
    CustomToolbar toolbar;
    RadioButton radioParent;
    RadioButton radioStudent;
    RadioButton radioTeacher;
    RadioGroup radioGroup;
    EditText etCardNumber;
    Button btnAddCardSure;
    // The listeners compare it with "" by reference, so it starts as that literal.
    String cardType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manage_add);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new CardManageAddActivityBackListener(this));
        radioGroup.setOnCheckedChangeListener(new CardManageAddActivityCheckedListener(this));
        etCardNumber.addTextChangedListener(new CardManageAddActivityTextWatcher(this));
    }

    void addCard() {
    }
}
