/*
 * Lists the user's leave-record messages from the local database, filtered by the role they were
 * filed under. It hands the list to MessageAdapter together with LeaveInfoActivity and the
 * "leaveId" key, which LeaveInfoActivity reads its id from.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.leave.LeaveInfoActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class LeaveMessageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_message);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new LeaveMessageBackClickListener(this));
        ctbToolbar.setCustomTitle(getString(R.string.leave_message));
        // PushReceiver files a leave message under the role it is for: the staff authority or the parent's id.
        String role = PrefUtils.TYPE_PARENT.equals(PrefUtils.getType()) ? PrefUtils.getParentId() : PrefUtils.getAuthority();
        // Messages must match on uid, the leave-record type and the role together; one filed under
        // another role is left out.
        MessageAdapter.show(listView, DbUtil.getMessage(PrefUtils.getUid(), DbUtil.MESSAGE_LEAVE_RECORD, role),
                LeaveInfoActivity.class, "leaveId");
    }
}
