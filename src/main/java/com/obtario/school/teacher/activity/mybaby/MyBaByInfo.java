package com.obtario.school.teacher.activity.mybaby;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MyBaByInfo extends BaseActivity {
    ClipViewPager touxiangViewpager;
    TextView tvMyBabyInfoCharacter;
    TextView tvMyBabyInfoHobby;
    TextView tvStudentSchool;
    TextView tvClass;
    TextView tvMyBabyInfoBirthday;
    CustomToolbar toolbar;
    RadioButton radioButtonMale;
    RadioButton radioButtonFemale;
    RadioGroup radioGroup;
    ImageView btnChangeHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ba_by_info);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new MyBaByInfoFinishListener(this));
    }

    void changePhoto(View view) {
    }

    void selectDate(View view) {
    }

    void showHobby() {
    }

    void showBabyFeature(View view) {
    }
}
