package com.obtario.school.teacher.activity.message;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class FindMessage extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView listView;
    RelativeLayout no_message_relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_message);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new FindMessageBackClickListener(this));
    }
}
