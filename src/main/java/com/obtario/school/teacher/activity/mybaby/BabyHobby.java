package com.obtario.school.teacher.activity.mybaby;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class BabyHobby extends BaseActivity {
    EditText etBabyHobby;
    Button btnSubmitFeature;
    CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_hobby);
        ButterKnife.bind(this);
    }

    void submit() {
    }
}
