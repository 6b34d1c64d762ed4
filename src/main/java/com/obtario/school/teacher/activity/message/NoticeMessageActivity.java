/*
 * Lists the current user's notice messages from the local database. onCreate binds the list and
 * toolbar, makes the navigation button go back through NoticeMessageBackClickListener, and titles
 * the screen. MessageAdapter.show then fills the list so that a tap opens NoticeDetailActivity.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.notice.NoticeDetailActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class NoticeMessageActivity extends BaseActivity {
    ListView lvNotice;
    CustomToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_message);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new NoticeMessageBackClickListener(this));
        toolbar.setCustomTitle(getString(R.string.notice_message));
        // Rows come from DbUtil for the stored uid and the notice type. A tap passes the message's
        // work_id under the "noticeId" key.
        MessageAdapter.show(lvNotice, DbUtil.getMessage(PrefUtils.getUid(), DbUtil.MESSAGE_NOTICE),
                NoticeDetailActivity.class, "noticeId");
    }
}
