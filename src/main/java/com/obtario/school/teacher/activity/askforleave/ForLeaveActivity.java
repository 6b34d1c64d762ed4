/*
 * Lists leave requests in pages for one of the three lists named by TABS and opens a request's
 * detail on tap. Principals can switch among the three lists. Others get only their own list, with
 * the switch hidden. switchTab marks the chosen tab and reloads page 1, and onResume does the same
 * for the current tab, so the list is fresh after returning from the request form or a detail. The
 * swipe gestures reload page 1 or fetch the next page. Each reply is joined with its included
 * users to fill in names and photos, then the shared records list, which the adapter reads
 * directly, is redrawn.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JQingJiaList;
import com.obtario.school.teacher.module.LeaveModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class ForLeaveActivity extends BaseActivity {
    /**
     * These strings are sent to LeaveModule as the list kind. Their order matches the underline
     * views and buttons in switchTab.
     */
    static final String[] TABS = {"approval", "agree", "mine"};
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
    /** One of TABS; a principal starts on the requests to approve, a teacher on their own. */
    String tab;
    /**
     * The last page loaded successfully; load more asks for the one after it.
     */
    int page = 1;
    final List<JQingJiaList.DataBean> records = new ArrayList<>();
    MyLeaveListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_for_leave);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("请假管理");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("请假", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ForLeaveActivity.this, AskForLeaveActivity.class));
            }
        });
        boolean principal = PrefUtils.AUTHORITY_PRINCIPAL.equals(PrefUtils.getAuthority());
        llForLeaveSwitch.setVisibility(principal ? View.VISIBLE : View.GONE);
        tab = principal ? TABS[0] : TABS[2];
        lvContainer.setAdapter(adapter = new MyLeaveListAdapter());
        lvContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions match records because the adapter is built on that same list.
                startActivity(new Intent(ForLeaveActivity.this, LeaveDetailActivity.class)
                        .putExtra("leaveId", records.get(position).id));
            }
        });
        slSwipeLayout.setOnRefreshListener(new SwipeToLoadLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(1);
            }
        });
        slSwipeLayout.setOnLoadMoreListener(new SwipeToLoadLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                load(page + 1);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        switchTab(tab);
    }

    void setApprovalList(View view) {
        switchTab(TABS[0]);
    }

    void setAgreeList(View view) {
        switchTab(TABS[1]);
    }

    void setMyRequestList(View view) {
        switchTab(TABS[2]);
    }

    private void switchTab(String tab) {
        this.tab = tab;
        View[] lines = {vApproval, vAgree, vMyAsk};
        Button[] buttons = {btnApproval, btnForAgree, btnMyAsk};
        for (int i = 0; i < TABS.length; i++) {
            lines[i].setVisibility(TABS[i].equals(tab) ? View.VISIBLE : View.INVISIBLE);
            buttons[i].setTextColor(getResources().getColor(TABS[i].equals(tab) ? R.color.orange : R.color.gary_323232));
        }
        load(1);
    }

    private void load(int page) {
        // The tab at request time, kept so that a reply arriving after the user has switched tabs
        // can be dropped.
        String tab = this.tab;
        LeaveModule.getInstance().getLeaveList(tab, page, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                // The swipe indicators stop before the stale check, so they stop even when the
                // reply is dropped.
                stopLoading();
                JQingJiaList list = (JQingJiaList) data;
                if (!tab.equals(ForLeaveActivity.this.tab)) {
                    return;
                }
                if (page == 1) {
                    records.clear();
                } else if (list.data.isEmpty()) {
                    toast("没有更多了");
                    return;
                }
                // Set only after a usable reply, so a failed load-more is retried with the same
                // page number.
                ForLeaveActivity.this.page = page;
                for (JQingJiaList.DataBean record : list.data) {
                    for (JQingJiaList.IncludedBean user : list.included) {
                        // A user matches when both type and id equal the record's user reference.
                        // Records without a match keep name and photo unset, and each record scans
                        // every included user.
                        if (user.type.equals(record.relationships.user.data.type) && user.id.equals(record.relationships.user.data.id)) {
                            record.name = (String) user.attributes.get("name");
                            record.photo = (String) user.attributes.get("photo");
                        }
                    }
                    records.add(record);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                stopLoading();
            }
        });
    }

    private void stopLoading() {
        slSwipeLayout.setRefreshing(false);
        slSwipeLayout.setLoadingMore(false);
    }

    class MyLeaveListAdapter extends ArrayAdapter<JQingJiaList.DataBean> {

        MyLeaveListAdapter() {
            // The adapter holds the records list itself, so a reload only needs to clear and add
            // there and then call notifyDataSetChanged.
            super(ForLeaveActivity.this, R.layout.item_for_leave, records);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_for_leave, parent, false);
                // The holder is kept in the row's tag so recycled rows skip the view lookups.
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            JQingJiaList.DataBean record = records.get(position);
            holder.tvQingjiaTitle.setText(record.name);
            holder.tvQingjiaContent.setText(record.attributes.leave_type);
            holder.tvQingjiaLevel.setText(LeaveDetailActivity.statusText(ForLeaveActivity.this, record.attributes.status));
            holder.tvQingjiaTime.setText(TimeFormatUtil.getStandardDateTime1000(record.attributes.create_time));
            // The placeholder shows until Glide has loaded the photo.
            Glide.with(ForLeaveActivity.this).load(record.photo).placeholder(R.drawable.shape_placeholder).into(holder.ivQingjiaImg);
            return convertView;
        }

        class ViewHolder {
            ImageView ivQingjiaImg;
            TextView tvQingjiaTitle;
            TextView tvQingjiaContent;
            TextView tvQingjiaLevel;
            TextView tvQingjiaTime;

            ViewHolder(View view) {
                // ButterKnife fills the holder's fields from the row view.
                ButterKnife.bind(this, view);
            }
        }
    }
}
