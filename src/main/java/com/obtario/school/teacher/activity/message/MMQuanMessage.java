package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;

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
    }
}
