package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ClassCardActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ExpandableListView eLvClassCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card);
        ButterKnife.bind(this);
    }
}
