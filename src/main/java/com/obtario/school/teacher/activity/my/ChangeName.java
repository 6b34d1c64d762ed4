package com.obtario.school.teacher.activity.my;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeName extends BaseActivity {
    CustomToolbar ctbToolbar;
    EditText etChangeName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_name);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new ChangeNameFinishListener(this));
        ctbToolbar.setRightAction("保存", new ChangeNameSaveListener(this));
    }

    void saveInfo() {
    }
}
