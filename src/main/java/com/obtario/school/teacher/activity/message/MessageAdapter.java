/*
 * Lists rows of three strings (head image URL or null, title, subtitle) in the item_message
 * layout. The static show() turns Message records into such rows, with no image and with the
 * formatted create time as the subtitle. It installs a fresh adapter on the list and, when given a
 * target activity, opens that activity on tap with the message's work_id. getView reuses recycled
 * rows and shows or hides the head image per row.
 */
package com.obtario.school.teacher.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.dao.user.Message;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of {head image url or null for none, title, line below}; shared by the message, contacts
 * and chat screens.
 */
public class MessageAdapter extends ArrayAdapter<String[]> {

    /**
     * getView inflates item_message itself, so the layout id passed here matters only to
     * ArrayAdapter's own defaults.
     */
    public MessageAdapter(Context context, List<String[]> rows) {
        super(context, R.layout.item_message, rows);
    }

    /**
     * Lists the messages with title and time; with a target, a tap opens it with key = the
     * message's work_id.
     */
    public static void show(final ListView list, final List<Message> messages, final Class<?> target, final String key) {
        List<String[]> rows = new ArrayList<>();
        // The rows keep the order of messages, so a row's position is also the index of its
        // Message in the click handler below.
        for (Message message : messages) {
            // The first slot is null, so Message rows never show a head image.
            rows.add(new String[]{null, message.getTitle(), TimeFormatUtil.getNormalFormatDateTime1000(message.getCreate_time())});
        }
        // A new adapter is set on each call, replacing whatever rows the list had.
        list.setAdapter(new MessageAdapter(list.getContext(), rows));
        // With a null target no click listener is installed, so the rows only display.
        if (target != null) {
            list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The list's own context starts the activity. The extra name comes from the
                    // caller, for example "Id" for news and "noticeId" for notices.
                    list.getContext().startActivity(new Intent(list.getContext(), target)
                            .putExtra(key, messages.get(position).getWork_id()));
                }
            });
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled views are reused; a new row is inflated only when none is offered.
        if (view == null) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_message, parent, false);
        }
        String[] row = getItem(position);
        ImageView head = (ImageView) view.findViewById(R.id.iv_message_head);
        // Visibility is set both ways because a recycled view may carry the previous row's state.
        head.setVisibility(row[0] == null ? View.GONE : View.VISIBLE);
        if (row[0] != null) {
            // The placeholder shape shows until Glide finishes loading the URL into the head view.
            Glide.with(getContext()).load(row[0]).placeholder(R.drawable.shape_placeholder).into(head);
        }
        ((TextView) view.findViewById(R.id.tv_message_title)).setText(row[1]);
        ((TextView) view.findViewById(R.id.tv_message_sub)).setText(row[2]);
        return view;
    }
}
