package com.obtario.school.teacher.activity.calender;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

public class CalendarActivity extends BaseActivity {
    CustomToolbar toolbar;
    GridView gvCalendar;
    GridView gvGroupSubordinates;
    LinearLayout llCalendarStaff;
    RelativeLayout rlTimeGroup;
    LinearLayout llParentPersonSubordinates;
    RadioGroup radioGroup;
    RadioButton rBtnChooseType1;
    RadioButton rBtnChooseType2;
    RadioGroup radioGroupSubordinates;
    RadioButton rBtnType1;
    RadioButton rBtnType2;
    RadioButton rBtnType3;
    RadioButton rBtnType4;
    RadioButton rBtnType5;
    RadioButton rBtnType6;
    RadioButton rBtnType7;
    ImageView ivChooseKinship;
    ImageView ivChooseClazz;
    ImageView ivCalendarHead;
    TextView tvCalendarName;
    TextView tvCalendarClazz;
    ExpandableListView eLvPersonSubordinates;
    LinearLayout llCalendarCount;
    TextView tvCount1;
    TextView tvCount2;
    TextView tvCount3;
    TextView tvCount4;
    TextView tvCount5;
    TextView tvCount6;
    TextView tvCount7;
    TextView tvCalendarGroupName;
    TextView tvCalendarGroupCount;
    TextView tvSubordinatesTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
    }
}
