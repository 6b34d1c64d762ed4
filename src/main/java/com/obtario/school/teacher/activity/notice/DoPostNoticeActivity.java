package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class DoPostNoticeActivity extends BaseActivity {
    RadioGroup rgLevel;
    CustomToolbar mToolbar;
    ListView lvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_do_post_notice);
        ButterKnife.bind(this);
    }
}
