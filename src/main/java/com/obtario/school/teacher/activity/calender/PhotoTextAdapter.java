/*
 * Adapts a list of string arrays to rows of a text and a photo, with the photo loaded by Glide
 * over a placeholder.
 */
package com.obtario.school.teacher.activity.calender;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;

import java.util.List;

/** Rows of a photo and a text: items are {text, photo URL, ...}. */
public class PhotoTextAdapter extends ArrayAdapter<String[]> {

    public PhotoTextAdapter(Context context, List<String[]> rows) {
        // The list is used as given, so changes made to it show after notifyDataSetChanged.
        super(context, R.layout.item_attendance, rows);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given, otherwise inflates item_attendance. Only
        // entries 0 and 1 of each item are read.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_attendance, parent, false);
        ((TextView) view.findViewById(R.id.tv_item)).setText(getItem(position)[0]);
        Glide.with(getContext()).load(getItem(position)[1]).placeholder(R.drawable.shape_placeholder)
                .into((ImageView) view.findViewById(R.id.iv_item));
        return view;
    }
}
