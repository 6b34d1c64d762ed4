package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class NoticeActivity extends BaseActivity {
    CustomToolbar mToolbar;
    LinearLayout llListSwitch;
    Button btnNotice;
    Button btnAudit;
    Button btnMyNotice;
    View vNotice;
    View vAudit;
    View vMyNotice;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
    }

    void onClickNoticeButton(View view) {
    }

    void onClickRequestButton(View view) {
    }

    void onClickMyNoticeButton(View view) {
    }
}
