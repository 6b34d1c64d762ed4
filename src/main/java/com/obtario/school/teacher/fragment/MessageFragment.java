/*
 * Builds the message tab from the shared entries layout. showEntries pairs each label of
 * R.array.message_entries with the screen class at the same position.
 */
package com.obtario.school.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.contacts.ContactsActivity;
import com.obtario.school.teacher.activity.message.FindMessage;
import com.obtario.school.teacher.activity.message.LeaveMessageActivity;
import com.obtario.school.teacher.activity.message.MMQMessageActivity;
import com.obtario.school.teacher.activity.message.NewsMessageActivity;
import com.obtario.school.teacher.activity.message.NoticeMessageActivity;
import com.obtario.school.teacher.common.BaseFragment;

/**
 * The message tab: a list of the message screens.
 */
public class MessageFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entries, container, false);
        // The classes must follow the order of the labels. There are six, indexed 0 to 5: index 3
        // opens FindMessage, and index 5 opens ContactsActivity.
        showEntries((ListView) view.findViewById(R.id.lv_entries), R.array.message_entries,
                NoticeMessageActivity.class, LeaveMessageActivity.class, NewsMessageActivity.class,
                FindMessage.class, MMQMessageActivity.class, ContactsActivity.class);
        return view;
    }
}
