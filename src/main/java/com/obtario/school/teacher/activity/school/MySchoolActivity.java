/*
 * Loads the school's news list in pages of PAGE_SIZE through SchoolModule. Pull-to-refresh
 * requests page 1 and replaces the list, while load-more requests page+1 and appends to it. ids
 * and rows are parallel lists: list position i shows rows.get(i) and opens ids.get(i). page
 * advances only after a successful response, so a failed load-more asks for the same page again.
 * Every outcome ends in loaded, which stops both swipe indicators.
 */
package com.obtario.school.teacher.activity.school;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ArrayAdapter;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JSchoolNews;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.SchoolModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The school's news, paged (the server's "404" means no more); a row opens NewsActivity.
 */
public class MySchoolActivity extends BaseActivity implements SwipeToLoadLayout.OnRefreshListener,
        SwipeToLoadLayout.OnLoadMoreListener {
    static final int PAGE_SIZE = 10;
    CustomToolbar mToolbar;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;
    /**
     * The two lists must always grow and clear together, because the click handler looks up the id
     * by list position.
     */
    final List<String> ids = new ArrayList<>();
    final List<String> rows = new ArrayList<>();
    ArrayAdapter<String> adapter;
    /**
     * Holds the last page loaded successfully. It is 0 before any success, so a load-more at that
     * point requests page 1.
     */
    int page;
    final Runnable loaded = new Runnable() {
        @Override
        public void run() {
            slSwipeLayout.setRefreshing(false);
            slSwipeLayout.setLoadingMore(false);
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_school);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.news_list));
        closeOnNavigation(mToolbar);
        // The adapter wraps rows itself, so changes to the list appear after notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, R.layout.item_entry, rows);
        lvContainer.setAdapter(adapter);
        lvContainer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MySchoolActivity.this, NewsActivity.class).putExtra("Id", ids.get(position)));
            }
        });
        slSwipeLayout.setOnRefreshListener(this);
        slSwipeLayout.setOnLoadMoreListener(this);
        // The first page is fetched straight away, as a refresh would.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadMore() {
        load(page + 1);
    }

    private void load(final int number) {
        SchoolModule.getInstance().getSchoolNews(PrefUtils.getSchoolId(), String.valueOf(number), String.valueOf(PAGE_SIZE),
                new ICallBack() {
                    @Override
                    public void onSuccess(String msg, final Object data) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing happens inside the UI runnable, so the old rows stay
                                // visible until the new page arrives.
                                if (number == 1) {
                                    ids.clear();
                                    rows.clear();
                                }
                                for (JSchoolNews.DataBean news : ((JSchoolNews) data).data) {
                                    ids.add(String.valueOf(news.id));
                                    rows.add(news.attributes.title + "\n" + TimeFormatUtil.getNormalFormatDateTime1000(news.attributes.create_time));
                                }
                                // For example, after page 2 succeeds the next load-more asks for
                                // page 3.
                                page = number;
                                loaded.run();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String msg) {
                        // "404" on page 1 shows the no-news text and on a later page the no-more
                        // text; any other message is shown as received.
                        toast("404".equals(msg) ? getString(number == 1 ? R.string.news_none : R.string.news_no_more) : msg);
                        // The indicators stop on failure too, and the list keeps what it had.
                        runOnUiThread(loaded);
                    }
                });
    }
}
