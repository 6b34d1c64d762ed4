/*
 * Builds the city entries from the string array resource once at creation and hands them to the
 * indexable sticky list. Each change of the search text is forwarded to that list's own filtering.
 * A tap writes the name to preferences before returning, so the region is saved even if the caller
 * ignores the result.
 */
package com.obtario.school.teacher.activity.city;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JCityBean;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.yokeyword.indexablelistview.IndexEntity;
import com.yokeyword.indexablelistview.IndexableStickyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a city from the bundled A-Z list ("name|spelling" items), filtered by the search box; the
 * pick is stored as the region and returned as the extra "city".
 */
public class CityActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    IndexableStickyListView islvCityList;
    SearchView svCitySearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("选择城市");
        closeOnNavigation(ctbToolbar);
        List<JCityBean> cities = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.cities)) {
            JCityBean city = new JCityBean();
            // split takes a regex, so the bar is escaped; the first part is the name and the
            // second the spelling, and an item without a bar makes index 1 throw.
            city.setName(item.split("\\|")[0]);
            city.setSpell(item.split("\\|")[1]);
            cities.add(city);
        }
        islvCityList.bindDatas(cities);
        // Keeping the field expanded shows the search box without a tap.
        svCitySearch.setIconifiedByDefault(false);
        svCitySearch.setQueryHint("输入城市名或拼音");
        svCitySearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is left to SearchView's default handling, because filtering already
                // happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on each keystroke, including when the text is cleared.
                islvCityList.searchTextChange(newText);
                return true;
            }
        });
        islvCityList.setOnItemContentClickListener(new IndexableStickyListView.OnItemContentClickListener() {
            @Override
            public void onItemClick(View v, IndexEntity entity) {
                PrefUtils.setRegionName(entity.getName());
                // The result is set before finish so the caller receives the "city" extra.
                setResult(RESULT_OK, new Intent().putExtra("city", entity.getName()));
                finish();
            }
        });
    }
}
