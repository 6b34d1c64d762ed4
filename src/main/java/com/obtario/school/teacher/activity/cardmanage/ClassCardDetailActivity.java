package com.obtario.school.teacher.activity.cardmanage;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ClassCardDetailActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvCardManageContainer;
    ImageView ivStudentHead;
    TextView tvStudentName;
    TextView tvStudentSexual;
    String studentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_card_detail);
        ButterKnife.bind(this);
        studentId = getIntent().getStringExtra("studentId");
        ctbToolbar.setRightAction("添加", new ClassCardDetailActivity$1(this));
    }

    class CardManageAdapter {

        class ViewHolder {
            TextView tvCardType;
            RelativeLayout rlCardManage;
            TextView tvCardNumber;
            Button btnGuashi;
            TextView tvUseornot;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
