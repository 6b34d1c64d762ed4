/*
 * Loads each box with NoticeModule.getNoticeList and shows it as rows of title and info. Switching
 * tab clears the rows and fetches the first page; a pull-down refresh fetches that page again, and
 * a pull-up appends the page whose URL the last response gave in next. Each response is matched to
 * the box that asked for it, so a late reply after a tab switch is thrown away. Tapping a row
 * opens NoticeDetailActivity with that notice's id.
 */
package com.obtario.school.teacher.activity.notice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JNoticeList;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.NoticeModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The notice centre: received notices, notices awaiting the principal's audit and my sent notices
 * (extra "tab" 0, 1 or 2), a page at a time.
 */
public class NoticeActivity extends BaseActivity {
    /**
     * Box names sent to getNoticeList, indexed by tab; a tab outside 0..2 throws.
     */
    private static final String[] BOXES = {"received", "audit", "mine"};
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
    /**
     * Each row holds "id", "title" and "info"; the adapter shows title and info as the two text
     * lines.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private String box;
    /**
     * URL of the next page from the last response; null means there is no further page.
     */
    private String next;
    /**
     * Ends both spinners, since a response can come from either a refresh or a load-more.
     */
    private final Runnable stopLoading = new Runnable() {
        @Override
        public void run() {
            slSwipeLayout.setRefreshing(false);
            slSwipeLayout.setLoadingMore(false);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("通知");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("发通知", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NoticeActivity.this, PostNoticeActivity.class));
            }
        });
        // Only a principal sees the audit tab; for anyone else the whole parent of its button is
        // hidden.
        if (!PrefUtils.AUTHORITY_PRINCIPAL.equals(PrefUtils.getAuthority())) {
            ((View) btnAudit.getParent()).setVisibility(View.GONE);
        }
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[]{"title", "info"},
                new int[]{android.R.id.text1, android.R.id.text2});
        lvContainer.setAdapter(adapter);
        lvContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(NoticeActivity.this, NoticeDetailActivity.class)
                        .putExtra("noticeId", rows.get(position).get("id")));
            }
        });
        slSwipeLayout.setOnRefreshListener(new SwipeToLoadLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(null);
            }
        });
        slSwipeLayout.setOnLoadMoreListener(new SwipeToLoadLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Without a next page the spinner stops at once and the user is told there is no
                // more.
                if (next == null) {
                    slSwipeLayout.setLoadingMore(false);
                    toast("没有更多了");
                } else {
                    load(next);
                }
            }
        });
        switchTab(getIntent().getIntExtra("tab", 0));
    }

    /**
     * Click handlers for the three tab buttons; each passes its tab index, which is also its index
     * in BOXES.
     */
    void onClickNoticeButton(View view) {
        switchTab(0);
    }

    void onClickRequestButton(View view) {
        switchTab(1);
    }

    void onClickMyNoticeButton(View view) {
        switchTab(2);
    }

    private void switchTab(int tab) {
        box = BOXES[tab];
        vNotice.setVisibility(tab == 0 ? View.VISIBLE : View.INVISIBLE);
        vAudit.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        vMyNotice.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        // Old rows are cleared right away so another box's notices don't show while the new one
        // loads.
        rows.clear();
        adapter.notifyDataSetChanged();
        load(null);
    }

    private void load(final String url) {
        // The box at request time; the reply is compared against the current box.
        final String from = box;
        NoticeModule.getInstance().getNoticeList(box, url, new ICallBack() {
            @Override
            public void onSuccess(String msg, final Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!from.equals(box)) {
                            return;
                        }
                        JNoticeList list = (JNoticeList) data;
                        // A null url means a first page, which replaces the rows; a next-page url
                        // appends to them.
                        if (url == null) {
                            rows.clear();
                        }
                        for (JNoticeList.DataBean notice : list.data) {
                            Map<String, String> row = new HashMap<>();
                            row.put("id", notice.id);
                            // Importance "1" prefixes the title, e.g. "Trip" becomes "【重要】Trip".
                            row.put("title", ("1".equals(notice.attributes.important) ? "【重要】" : "") + notice.attributes.title);
                            // The info line is the formatted creation time, then a pending-audit
                            // tag when audit_status is "0", then the content on a new line.
                            row.put("info", TimeFormatUtil.getStandardDateTime1000(notice.attributes.create_at)
                                    + ("0".equals(notice.attributes.audit_status) ? "  待审核" : "") + "\n" + notice.attributes.content);
                            rows.add(row);
                        }
                        next = list.links.next;
                        adapter.notifyDataSetChanged();
                        stopLoading.run();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                // next is left as it was, so a later load-more asks for the same page again.
                runOnUiThread(stopLoading);
            }
        });
    }
}
