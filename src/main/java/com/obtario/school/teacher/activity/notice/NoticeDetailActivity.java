package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NoticeDetailActivity extends BaseActivity {
    CustomToolbar mToolbar;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
    }
}
