/*
 * Shows the contacts stored in the local contact table as a multiple-choice list, then shows them
 * again after ContactModule.storeContacts reports back. On confirm, the checked positions are
 * mapped back to the contacts list, and the titles and phones return to the caller as two parallel
 * lists.
 */
package com.obtario.school.teacher.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.dao.user.ContactList;
import com.obtario.school.teacher.module.ContactModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the user's contacts (stored, then reloaded from the server) as notice recipients; returns their
 * "names" and "phones".
 */
public class SelectContactActivity extends BaseActivity {
    CustomToolbar mToolbar;
    ListView mListView;
    /**
     * The contacts as last loaded; list position i shows contacts.get(i), which done relies on.
     */
    private List<ContactList> contacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_contact);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("选择联系人");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
        mListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        show();
        // The first show uses what is already stored; this callback shows the table again once
        // storeContacts answers.
        ContactModule.getInstance().storeContacts(PrefUtils.getUid(), null, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                show();
            }
        });
    }

    private void show() {
        contacts = DbUtil.getUserDaoSession().getContactListDao().loadAll();
        List<String> labels = new ArrayList<>();
        for (ContactList contact : contacts) {
            // Each label is the title and the phone separated by two spaces.
            labels.add(contact.getTitle() + "  " + contact.getPhone());
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
    }

    private void done() {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> phones = new ArrayList<>();
        SparseBooleanArray checked = mListView.getCheckedItemPositions();
        for (int i = 0; i < contacts.size(); i++) {
            // Positions never checked read as false.
            if (checked.get(i)) {
                names.add(contacts.get(i).getTitle());
                phones.add(contacts.get(i).getPhone());
            }
        }
        // With nothing checked, the screen stays open and no result is set.
        if (names.isEmpty()) {
            toast("请选择联系人");
            return;
        }
        // names and phones share order and length; DoPostNoticeActivity appends them side by side.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("names", names).putStringArrayListExtra("phones", phones));
        finish();
    }
}
