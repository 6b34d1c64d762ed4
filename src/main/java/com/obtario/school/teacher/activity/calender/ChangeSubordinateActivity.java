package com.obtario.school.teacher.activity.calender;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChangeSubordinateActivity extends BaseActivity {
    ImageView ivHead;
    TextView tvName;
    TextView tvStatus;
    ImageView ivChangeStatus;
    CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_subordinate);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ChangeSubordinateActivityBackListener(this));
    }
}
