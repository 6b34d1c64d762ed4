/*
 * Shows a swipeable run of text pages, one per entry of the guide_pages string array, and shows
 * the start button only on the last page. The pager adapter inflates a TextView for each position
 * and removes it when the pager lets it go. A page listener and the first check in onCreate keep
 * the button's visibility in step, and a click on the button goes to GuideStartListener.
 */
package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;

/**
 * The first-run pages; the start button shows on the last one.
 */
public class GuideActivity extends BaseActivity {
    ViewPager vpGuide;
    Button btnStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        final String[] pages = getResources().getStringArray(R.array.guide_pages);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the inflated view itself as the key, so comparing by
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = (TextView) getLayoutInflater().inflate(R.layout.item_guide, container, false);
                page.setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        // onPageSelected does not fire for the first page, so a guide of a single page must show
        // the button here. With an empty array the button stays hidden.
        btnStart.setVisibility(pages.length == 1 ? View.VISIBLE : View.INVISIBLE);
        btnStart.setOnClickListener(new GuideStartListener(this));
    }
}
