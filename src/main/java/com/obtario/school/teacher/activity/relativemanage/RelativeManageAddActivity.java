package com.obtario.school.teacher.activity.relativemanage;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeManageAddActivity extends BaseActivity {
    CustomToolbar toolbar;
    TextView tvMember;
    EditText etRelativeName;
    EditText etRelativePhone;
    ImageView ivAddRelativeHeader;
    Button btnSureAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_manage_add);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new RelativeManageAddActivityBackListener(this));
    }

    void addRelative() {
    }

    void onUpLoadPhoto() {
    }

    void onClick() {
    }
}
