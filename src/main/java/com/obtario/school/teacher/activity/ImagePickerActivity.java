package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ImagePickerActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    GridView gvImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_picker);
        ButterKnife.bind(this);
    }
}
