/*
 * Lists the current user's school-news messages from the local database. onCreate binds the
 * toolbar and list, makes the navigation button go back through NewsMessageBackClickListener, and
 * titles the screen. MessageAdapter.show then fills the list so that a tap opens NewsActivity.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.school.NewsActivity;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class NewsMessageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_message);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new NewsMessageBackClickListener(this));
        ctbToolbar.setCustomTitle(getString(R.string.news_message));
        // Rows come from DbUtil for the stored uid and the school-news type. A tap passes the
        // message's work_id under the "Id" key.
        MessageAdapter.show(listView, DbUtil.getMessage(PrefUtils.getUid(), DbUtil.MESSAGE_SCHOOL_NEWS),
                NewsActivity.class, "Id");
    }
}
