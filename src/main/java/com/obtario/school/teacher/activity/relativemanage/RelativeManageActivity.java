package com.obtario.school.teacher.activity.relativemanage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class RelativeManageActivity extends BaseActivity {
    CustomToolbar toolbar;
    ListView lvRelativeContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relative_manage);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new RelativeManageActivityBackListener(this));
    }

    void turnToRelativeManageAddActivity() {
    }

    class RelativeManageAdapter {

        class ViewHolder {
            TextView tvRelativeUser;
            TextView tvRelativeship;
            TextView tvRelativePhoneNumber;
            ImageView ivRelativeHeader;
            TextView tvMainOrSub;
            TextView tvSetMain;
            TextView tvDel;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
