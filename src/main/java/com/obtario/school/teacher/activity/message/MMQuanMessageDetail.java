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
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MMQuanMessageDetail extends BaseActivity {
    CustomToolbar mToolbar;
    FrameLayout flMainView;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;
    LinearLayout llCommentGroup;
    EditText etComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_m_m_quan_message_detail);
        ButterKnife.bind(this);
    }

    void onPostComment(View view) {
    }
}
