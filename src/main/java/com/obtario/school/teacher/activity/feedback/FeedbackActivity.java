package com.obtario.school.teacher.activity.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FeedbackActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    LinearLayout feedbackArea;
    LinearLayout resultArea;
    EditText etFeedbackContent;
    Button btnSubmitOrClose;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    void exChange(View view) {
    }
}
