package com.obtario.school.teacher.activity.contacts;

import android.os.Bundle;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ChatActivity extends BaseActivity {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
    }
}
