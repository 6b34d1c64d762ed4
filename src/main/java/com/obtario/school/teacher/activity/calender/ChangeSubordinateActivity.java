/*
 * Shows one student's attendance status for a period and lets the teacher change it. The student
 * arrives as the string array built by CalendarActivity, and the name, photo and current status
 * are shown from it. Tapping the change icon offers the attendance statuses in a list. Choosing
 * one sends it through AttendanceModule and, on success, shows the new status.
 */
package com.obtario.school.teacher.activity.calender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.module.AttendanceModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * One student's attendance in a period: extra "person" is {name, photo, id, status, date, period
 * id}. The status can be changed.
 */
public class ChangeSubordinateActivity extends BaseActivity {
    ImageView ivHead;
    TextView tvName;
    TextView tvStatus;
    ImageView ivChangeStatus;
    CustomToolbar toolbar;
    String[] person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_subordinate);
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new ChangeSubordinateActivityBackListener(this));
        toolbar.setCustomTitle("修改考勤");
        person = getIntent().getStringArrayExtra("person");
        // Without the person array there is nothing to show or change, so the screen closes before
        // any index is read.
        if (person == null) {
            finish();
            return;
        }
        tvName.setText(person[0]);
        Glide.with(this).load(person[1]).placeholder(R.drawable.shape_placeholder).into(ivHead);
        showStatus(person[3]);
        ivChangeStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(ChangeSubordinateActivity.this).setItems(R.array.attendance_status,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // List position 0 is status "1", which matches showStatus
                                // subtracting one.
                                change(String.valueOf(which + 1));
                            }
                        }).show();
            }
        });
    }

    private void showStatus(String status) {
        // Status is 1-based, so "3" shows the third attendance_status entry.
        tvStatus.setText(getResources().getStringArray(R.array.attendance_status)[Integer.parseInt(status) - 1]);
    }

    /**
     * Sends the student id, date and period id from the array. The array itself keeps the old
     * status; the calendar list refreshes when it resumes.
     */
    private void change(final String status) {
        AttendanceModule.getInstance().changeStatus("1", person[2], person[4], person[5], status, new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                toast(msg);
                showStatus(status);
            }
        });
    }
}
