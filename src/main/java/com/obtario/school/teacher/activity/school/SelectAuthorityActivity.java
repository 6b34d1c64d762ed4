package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class SelectAuthorityActivity extends BaseActivity {
    RadioGroup mRadioGroup;
    CustomToolbar mToolbar;
    RadioButton mRB_select_school;
    RadioButton mRB_select_class;
    RadioButton mRB_select_self;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_authority);
        ButterKnife.bind(this);
    }
}
