package com.obtario.school.teacher.activity.askforleave;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class AskForLeaveActivity extends BaseActivity {
    CustomToolbar mToolbar;
    EditText etContent;
    TextView tvLeaveType;
    TextView tvLeaveTimeStart;
    TextView tvLeaveTimeEnd;
    FrameLayout flLeaveType;
    TextView tvClassName;
    FrameLayout flLeaveTimeStart;
    FrameLayout flLeaveTimeEnd;
    FrameLayout rlClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        ButterKnife.bind(this);
    }

    void onSelectLeaveType(View view) {
    }

    void selectStartTime(View view) {
    }

    void selectEndTime(View view) {
    }

    void onSelectClass(View view) {
    }
}
