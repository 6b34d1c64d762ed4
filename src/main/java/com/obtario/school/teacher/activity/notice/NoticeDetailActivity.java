/*
 * Fetches three things by notice id: the notice itself, drawn into a header view above the list; a
 * read mark for the current user; and the recipient list with read counts. The recipient list is
 * first requested only after markRead answers, whether it succeeds or fails, so the viewer's own
 * read state is counted. Refresh repeats the detail request and the first contact page, and
 * load-more follows the next URL from the last contact page. A principal viewing a pending notice
 * gets a toolbar action that audits it and then reloads the header.
 */
package com.obtario.school.teacher.activity.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JNoticeContactList;
import com.obtario.school.teacher.jbean.JNoticeDetail;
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
 * One notice (extra "noticeId") above its recipients with their read state, a page at a time.
 * Opening it marks it read for a recipient; a principal passes a notice awaiting audit here.
 */
public class NoticeDetailActivity extends BaseActivity {
    CustomToolbar mToolbar;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvListView;
    /**
     * Each row holds "name" and "read", shown as the two text lines.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private View header;
    private String noticeId;
    /**
     * URL of the next recipient page; null once the last page has loaded.
     */
    private String next;
    /**
     * Ends both spinners, since a reply can come from a refresh or a load-more.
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
        setContentView(R.layout.activity_notice_detail);
        ButterKnife.bind(this);
        noticeId = getIntent().getStringExtra("noticeId");
        mToolbar.setCustomTitle("通知详情");
        closeOnNavigation(mToolbar);
        // Inflated against the list for its layout params but not attached; addHeaderView attaches
        // it.
        header = getLayoutInflater().inflate(R.layout.header_notice_detail, lvListView, false);
        // Added before setAdapter, which older Android versions require; the header is not
        // selectable.
        lvListView.addHeaderView(header, null, false);
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2, new String[]{"name", "read"},
                new int[]{android.R.id.text1, android.R.id.text2});
        lvListView.setAdapter(adapter);
        slSwipeLayout.setOnRefreshListener(new SwipeToLoadLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh redraws the header and restarts the recipients at the first page.
                loadDetail();
                loadContacts(null);
            }
        });
        slSwipeLayout.setOnLoadMoreListener(new SwipeToLoadLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With no further page the spinner just stops, with no message.
                if (next == null) {
                    slSwipeLayout.setLoadingMore(false);
                } else {
                    loadContacts(next);
                }
            }
        });
        loadDetail();
        // Runs alongside loadDetail; the recipient list waits for this reply either way, so a
        // failed mark still shows the list.
        NoticeModule.getInstance().markRead(noticeId, new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                loadContacts(null);
            }

            @Override
            public void onFailure(String msg) {
                loadContacts(null);
            }
        });
    }

    private void loadDetail() {
        NoticeModule.getInstance().getNoticeDetail(noticeId, new ICallBack() {
            @Override
            public void onSuccess(String msg, final Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showNotice(((JNoticeDetail) data).data.attributes);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }

    private void showNotice(JNoticeDetail.AttributesBean notice) {
        ((TextView) header.findViewById(R.id.tv_notice_title)).setText(notice.title);
        ((TextView) header.findViewById(R.id.tv_notice_info)).setText(notice.sendor_name + "  "
                + TimeFormatUtil.getNormalFormatDateTime1000(notice.create_at) + ("1".equals(notice.important) ? "  重要" : "")
                + ("0".equals(notice.audit_status) ? "  待审核" : ""));
        ((TextView) header.findViewById(R.id.tv_notice_content)).setText(notice.content);
        LinearLayout images = (LinearLayout) header.findViewById(R.id.ll_notice_images);
        // Cleared first so a reload, such as the one after an audit, doesn't repeat the images.
        images.removeAllViews();
        for (String url : notice.images) {
            ImageView image = new ImageView(this);
            // Lets each image size its bounds to keep its aspect ratio.
            image.setAdjustViewBounds(true);
            images.addView(image);
            Glide.with(this).load(url).into(image);
        }
        // Only for a notice still pending audit ("0") and a principal viewer; after success,
        // loadDetail fetches the notice again so the header shows its new state.
        if ("0".equals(notice.audit_status) && PrefUtils.AUTHORITY_PRINCIPAL.equals(PrefUtils.getAuthority())) {
            mToolbar.setRightAction("通过审核", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoticeModule.getInstance().auditNotice(noticeId, new ICallBack() {
                        @Override
                        public void onSuccess(String msg, Object data) {
                            toast("审核通过");
                            loadDetail();
                        }

                        @Override
                        public void onFailure(String msg) {
                            toast(msg);
                        }
                    });
                }
            });
        }
    }

    private void loadContacts(final String url) {
        NoticeModule.getInstance().getNoticeContacts(noticeId, url, new ICallBack() {
            @Override
            public void onSuccess(String msg, final Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JNoticeContactList list = (JNoticeContactList) data;
                        // A first page replaces the rows; a next page appends to them.
                        if (url == null) {
                            rows.clear();
                        }
                        for (JNoticeContactList.DataBean contact : list.data) {
                            Map<String, String> row = new HashMap<>();
                            row.put("name", contact.attributes.name);
                            row.put("read", contact.attributes.read ? "已读" : "未读");
                            rows.add(row);
                        }
                        // Stores the next page URL; the count line is then rewritten from this
                        // page's meta totals, e.g. read 3, unread 2 and total 5 give "已读 3 / 未读 2
                        // / 共 5 人".
                        next = list.links.next;
                        ((TextView) header.findViewById(R.id.tv_notice_count)).setText("已读 " + list.meta.read
                                + " / 未读 " + list.meta.unread + " / 共 " + list.meta.total + " 人");
                        adapter.notifyDataSetChanged();
                        stopLoading.run();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
                // next is unchanged, so a later load-more retries the same page.
                runOnUiThread(stopLoading);
            }
        });
    }
}
