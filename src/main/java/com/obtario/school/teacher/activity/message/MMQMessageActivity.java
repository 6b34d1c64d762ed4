package com.obtario.school.teacher.activity.message;

import android.os.Bundle;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * The 萌萌圈 message screen of the message tab: MMQuanMessage's list with a back arrow.
 */
public class MMQMessageActivity extends MMQuanMessage {
    CustomToolbar ctbToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctbToolbar.setCustomTitle(getString(R.string.gr_messages));
        ctbToolbar.setNavigationOnClickListener(new MMQMessageBackClickListener(this));
    }
}
