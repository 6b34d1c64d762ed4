package com.obtario.school.teacher.activity.mybaby;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class BabyFeatureActivity extends BaseActivity {
    CustomToolbar toolbar;
    GridView sgvBabyFeature;
    Button btnSure;
    EditText etFeature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_feature);
        ButterKnife.bind(this);
    }

    void finish(View view) {
    }

    class BabyFeatureAdapter {

        class ViewHolder {
            TextView tvBabyFeatureItem;
            ImageButton tagsIb;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
