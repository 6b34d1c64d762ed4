package com.obtario.school.teacher.activity.city;

import android.os.Bundle;
import android.support.v7.widget.SearchView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.yokeyword.indexablelistview.IndexableStickyListView;

public class CityActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    IndexableStickyListView islvCityList;
    SearchView svCitySearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        ButterKnife.bind(this);
    }
}
