/*
 * Shows the locally stored contacts at once, then asks ContactModule to store the current user's
 * contacts and rebuilds the list when that succeeds. A tap opens ChatActivity with the tapped
 * contact's phone as the "phone" extra.
 */
package com.obtario.school.teacher.activity.contacts;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.message.MessageAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.ContactList;
import com.obtario.school.teacher.module.ContactModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvContacts;
    /**
     * The click handler indexes this list, so show replaces it together with the adapter to keep
     * positions aligned.
     */
    List<ContactList> contacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle(getString(R.string.contacts));
        closeOnNavigation(ctbToolbar);
        lvContacts.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(ContactsActivity.this, ChatActivity.class)
                        .putExtra("phone", contacts.get(position).getPhone()));
            }
        });
        show();
        // The list is rebuilt only in onResult, so on failure the earlier stored contacts stay on
        // screen.
        ContactModule.getInstance().storeContacts(PrefUtils.getUid(), null, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                show();
            }
        });
    }

    void show() {
        contacts = DbUtil.getUserDaoSession().getContactListDao().loadAll();
        List<String[]> rows = new ArrayList<>();
        for (ContactList contact : contacts) {
            // MessageAdapter rows are reused here, with the phone placed where a message text
            // would go.
            rows.add(new String[]{contact.getHeading(), contact.getTitle(), contact.getPhone()});
        }
        lvContacts.setAdapter(new MessageAdapter(this, rows));
    }
}
