/*
 * Shows one growth record, chosen by the MESSAGE_ID extra, with its comments, and lets the user
 * add a comment. onCreate makes the comment group visible and builds a GrowthRecordAdapter. The
 * adapter gets the list, the swipe layout, the comment group and the edit box, plus a RECORDS
 * query filtered to that id. The adapter is kept in a field because onPostComment later hands the
 * comment over to it.
 */
package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.growthrecord.GrowthRecordAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.GrowthRecordModule;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * One 萌萌圈 record (extra MESSAGE_ID) with its comments; the comment box starts open on it.
 */
public class MMQuanMessageDetail extends BaseActivity {
    CustomToolbar mToolbar;
    FrameLayout flMainView;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;
    LinearLayout llCommentGroup;
    EditText etComment;
    GrowthRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_quan_message_detail);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.gr_detail));
        closeOnNavigation(mToolbar);
        // The comment group is made visible before the adapter receives it, so the box is open
        // when the screen appears.
        llCommentGroup.setVisibility(View.VISIBLE);
        // The source is the RECORDS path with a filter on the record id. For example, MESSAGE_ID
        // "42" gives RECORDS + "?filter[id]=42".
        adapter = new GrowthRecordAdapter(this, slSwipeLayout, lvContainer, llCommentGroup, etComment,
                GrowthRecordModule.RECORDS + "?filter[id]=" + getIntent().getStringExtra("MESSAGE_ID"));
    }

    /**
     * Delegates to the adapter built in onCreate, which holds etComment and so reads the typed
     * text itself.
     */
    void onPostComment(View view) {
        adapter.postComment();
    }
}
