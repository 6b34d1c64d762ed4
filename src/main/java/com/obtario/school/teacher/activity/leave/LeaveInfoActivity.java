/*
 * Shows one leave request fetched from the server. The id comes from the launching intent,
 * LeaveModule loads the detail asynchronously, and the callback fills the seven text views through
 * LeaveDetailActivity's shared rendering.
 */
package com.obtario.school.teacher.activity.leave;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.askforleave.LeaveDetailActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JQingjiaDetail;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.module.LeaveModule;
import com.obtario.school.teacher.ui.CustomToolbar;

public class LeaveInfoActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    TextView tvLeaveName;
    TextView tvLeaveType;
    TextView tvLeaveTimeStart;
    TextView tvLeaveTimeEnd;
    TextView tvPublicTime;
    TextView tvLeaveContent;
    TextView tvLeaveStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_info);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new LeaveInfoActivityFinishListener(this));
        ctbToolbar.setCustomTitle("请假详情");
        // The id is read from the "leaveId" extra, the key LeaveMessageActivity hands to
        // MessageAdapter; a missing extra passes null on to getLeaveDetail.
        LeaveModule.getInstance().getLeaveDetail(getIntent().getStringExtra("leaveId"), new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // The data is cast to JQingjiaDetail, so getLeaveDetail must deliver that type or
                // a ClassCastException follows; the views keep their layout text until the answer
                // arrives.
                LeaveDetailActivity.showRecord((JQingjiaDetail) data, tvLeaveName, tvLeaveType, tvLeaveTimeStart, tvLeaveTimeEnd, tvPublicTime, tvLeaveContent, tvLeaveStatus);
            }
        });
    }
}
