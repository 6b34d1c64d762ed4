/*
 * Lists the notice messages saved in the local database for the current user, with no network
 * request; MessageAdapter.show fills lv_notice and is given NoticeDetailActivity and the extra key
 * "noticeId" for opening an entry.
 */
package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.widget.ListView;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.message.MessageAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class NoNetNoticeActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_net_notice);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
        ctbToolbar.setCustomTitle(getString(R.string.notice_message));
        closeOnNavigation(ctbToolbar);
        MessageAdapter.show((ListView) findViewById(R.id.lv_notice),
                DbUtil.getMessage(PrefUtils.getUid(), DbUtil.MESSAGE_NOTICE), NoticeDetailActivity.class, "noticeId");
    }
}
