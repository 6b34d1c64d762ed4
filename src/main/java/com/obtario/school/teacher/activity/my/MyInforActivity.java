package com.obtario.school.teacher.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class MyInforActivity extends BaseActivity {
    ImageView ivMyInfoHeader;
    TextView typeMama;
    CustomToolbar toolbar;
    Button btChangePhoto;
    RelativeLayout rlRoot;
    TextView tvParentPhone;
    TextView tvStaffPhone;
    TextView tvUsername;
    TextView tvMyinfoRelative;
    LinearLayout llParentPhone;
    RelativeLayout rlStaffPhone;
    TextView tvParentName;
    RelativeLayout rlParentName;
    TextView tvTeacherUsername;
    RelativeLayout rlStaffName;
    RelativeLayout rlParentRelative;
    TextView tvStaffDepartment;
    RelativeLayout rlStaffDepartment;
    TextView tvMyinfoLocation;
    TextView tvCity;
    RelativeLayout rlMyinfoLocation;
    TextView staffPosition;
    RelativeLayout rlMyinfoUnit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_infor);
        ButterKnife.bind(this);
    }

    void changePhoto(View view) {
    }

    void showName() {
    }

    void showRelative() {
    }

    void setArea(View view) {
    }
}
