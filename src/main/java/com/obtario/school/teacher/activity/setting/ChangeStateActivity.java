package com.obtario.school.teacher.activity.setting;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeStateActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ImageView imageViewParent;
    ImageView imageViewTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_state);
        ButterKnife.bind(this);
    }

    void changeState1() {
    }

    void changeState2() {
    }
}
