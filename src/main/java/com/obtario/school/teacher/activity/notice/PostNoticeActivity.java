package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;

public class PostNoticeActivity extends BaseActivity {
    CustomToolbar mToolbar;
    RadioGroup rgLevel;
    EditText etTitle;
    EditText etContent;
    ImageLayout mContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_notice);
        ButterKnife.bind(this);
    }
}
