package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CardManageActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvCardManageContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_manage);
        ButterKnife.bind(this);
        ctbToolbar.setNavigationOnClickListener(new CardManageActivityBackListener(this));
        ctbToolbar.setRightAction("添加", new CardManageActivityAddListener(this));
    }

    class CardManageAdapter {

        class ViewHolder {
            TextView tvCardType;
            RelativeLayout rlCardManage;
            TextView tvCardNumber;
            Button btnGuashi;
            TextView tvUseornot;
            TextView tvCardOwner;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
