/*
 * Shows a pull-to-refresh list of growth-record messages that GrowthRecordAdapter fills from the
 * MESSAGES source. onCreate inflates the layout and binds the view fields through ButterKnife. It
 * then builds the adapter on the swipe layout and list, sets the no-message panel as the list's
 * empty view, and routes row taps to MMQuanMessageItemClickListener.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.growthrecord.GrowthRecordAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.GrowthRecordModule;

/**
 * My records that others commented on or praised, paged; a row opens MMQuanMessageDetail.
 */
public class MMQuanMessage extends BaseActivity {
    ListView listView;
    RelativeLayout no_message_relativeLayout;
    SwipeToLoadLayout slSwipeLayout;
    LinearLayout ll_list_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_quan_message);
        ButterKnife.bind(this);
        // The adapter is not kept in a field. The two nulls take the place of the comment group
        // and comment box that MMQuanMessageDetail passes, and this screen holds no such views.
        new GrowthRecordAdapter(this, slSwipeLayout, listView, null, null, GrowthRecordModule.MESSAGES);
        // ListView shows this panel instead of the rows whenever its adapter has no items.
        listView.setEmptyView(no_message_relativeLayout);
        // The listener gets this activity, so it can start the next screen from the tapped row.
        listView.setOnItemClickListener(new MMQuanMessageItemClickListener(this));
    }
}
