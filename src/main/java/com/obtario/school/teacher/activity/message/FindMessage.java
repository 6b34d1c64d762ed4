/*
 * Lists the current user's "find" messages from the local database, with an empty-state panel when
 * there are none.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.Message;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.List;

public class FindMessage extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView listView;
    RelativeLayout no_message_relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_message);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new FindMessageBackClickListener(this));
        ctbToolbar.setCustomTitle(getString(R.string.find_message));
        List<Message> messages = DbUtil.getMessage(PrefUtils.getUid(), "find");
        // Unlike the leave list, no screen class or extra key is passed for opening a row.
        MessageAdapter.show(listView, messages, null, null);
        // The placeholder follows the list read once in onCreate; nothing here reloads it while
        // the screen stays open.
        no_message_relativeLayout.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
