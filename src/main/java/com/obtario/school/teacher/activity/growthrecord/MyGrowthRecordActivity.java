/*
 * Shows the user's own growth-record feed. Once the views are bound, loading, refreshing and
 * commenting are handed to a GrowthRecordAdapter built with the MINE module, and this screen keeps
 * only the post button.
 */
package com.obtario.school.teacher.activity.growthrecord;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.GrowthRecordModule;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * My own growth records, with the same feed and comment box as the school tab.
 */
public class MyGrowthRecordActivity extends BaseActivity {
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
        setContentView(R.layout.activity_my_growth_record);
        // Binding must run before the toolbar and adapter lines, because both read the bound view
        // fields.
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.gr_my_records));
        closeOnNavigation(mToolbar);
        // The adapter gets the swipe layout, list, comment bar and input together, and the MINE
        // constant is the argument that sets this screen apart from the school tab's feed.
        adapter = new GrowthRecordAdapter(this, slSwipeLayout, lvContainer, llCommentGroup, etComment, GrowthRecordModule.MINE);
    }

    /**
     * Post button handler: the adapter was given etComment and does the posting itself.
     */
    void onPostComment(View view) {
        adapter.postComment();
    }
}
