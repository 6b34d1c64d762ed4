/*
 * Fetches one news item by the "Id" extra through SchoolModule.getNewDetail and fills the title,
 * formatted time and HTML body. The views are set on the UI thread. On failure only a toast is
 * shown, and the views stay empty.
 */
package com.obtario.school.teacher.activity.school;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JSchoolNewDetail;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.SchoolModule;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.TimeFormatUtil;

/**
 * One school news article (extra "Id"): title, time and its HTML content.
 */
public class NewsActivity extends BaseActivity {
    CustomToolbar mToolbar;
    TextView tvTitle;
    TextView tvTime;
    WebView wvDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.news_detail));
        closeOnNavigation(mToolbar);
        SchoolModule.getInstance().getNewDetail(getIntent().getStringExtra("Id"), new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                // The attributes are unwrapped before posting so that the runnable captures only
                // that final reference.
                final JSchoolNewDetail.DataBean.AttributesBean news = ((JSchoolNewDetail) data).data.attributes;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tvTitle.setText(news.title);
                        tvTime.setText(TimeFormatUtil.getNormalFormatDateTime1000(news.create_time));
                        // With a null base URL the content loads as though from about:blank, so
                        // relative links inside it have no base. The body is read as UTF-8 HTML.
                        wvDetail.loadDataWithBaseURL(null, news.content, "text/html", "utf-8", null);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                toast(msg);
            }
        });
    }
}
