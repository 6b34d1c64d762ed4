package com.obtario.school.teacher.activity.message;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MMQMessageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_q_message);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new MMQMessageBackClickListener(this));
    }
}
