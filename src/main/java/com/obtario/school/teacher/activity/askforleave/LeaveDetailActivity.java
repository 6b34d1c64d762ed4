package com.obtario.school.teacher.activity.askforleave;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class LeaveDetailActivity extends BaseActivity {
    TextView tvLeaveName;
    TextView tvLeaveType;
    TextView tvLeaveTimeStart;
    TextView tvLeaveTimeEnd;
    TextView tvPublicTime;
    TextView tvLeaveContent;
    TextView tvLeaveStatus;
    Button btnContact;
    Button btnCancel;
    Button btnRefuse;
    Button btnAgree;
    LinearLayout llLeaveName;
    LinearLayout llNormalArea;
    LinearLayout llAuditArea;
    CustomToolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_detail);
        ButterKnife.bind(this);
    }

    void refuse(View view) {
    }

    void agree(View view) {
    }
}
