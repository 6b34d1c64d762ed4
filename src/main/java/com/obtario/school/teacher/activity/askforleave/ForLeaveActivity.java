package com.obtario.school.teacher.activity.askforleave;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ForLeaveActivity extends BaseActivity {
    CustomToolbar mToolbar;
    LinearLayout llForLeaveSwitch;
    Button btnApproval;
    Button btnForAgree;
    Button btnMyAsk;
    View vApproval;
    View vAgree;
    View FlMyAsk;
    View vMyAsk;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_leave);
        ButterKnife.bind(this);
    }

    void setApprovalList(View view) {
    }

    void setAgreeList(View view) {
    }

    void setMyRequestList(View view) {
    }

    class MyLeaveListAdapter {

        class ViewHolder {
            ImageView ivQingjiaImg;
            TextView tvQingjiaTitle;
            TextView tvQingjiaContent;
            TextView tvQingjiaLevel;
            TextView tvQingjiaTime;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
