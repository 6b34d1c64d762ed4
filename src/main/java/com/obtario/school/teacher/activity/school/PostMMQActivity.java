package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.ui.ImageLayout;

public class PostMMQActivity extends BaseActivity {
    CustomToolbar mToolbar;
    EditText etContent;
    TextView tvSetAuth;
    ImageLayout mImageLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_m_m_q);
        ButterKnife.bind(this);
    }

    void onSetAuth(View view) {
    }
}
