/*
 * Collects a leave request from a staff member and posts it through LeaveModule. The class starts
 * as the current class id from PrefUtils, with its name looked up in the local class list, and a
 * dialog over the same list can change it. The leave type comes from the leave_types array. Each
 * of the two times comes from a date dialog followed by a time dialog. submit() checks the fields
 * in a fixed order and shows the first problem as a toast. Only when every check passes does it
 * fill the request, and it finishes when onResult is called.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.jbean.JLeavePostBean;
import com.obtario.school.teacher.module.LeaveModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.Calendar;
import java.util.List;

public class AskForLeaveActivity extends BaseActivity {
    CustomToolbar mToolbar;
    EditText etContent;
    TextView tvLeaveType;
    TextView tvLeaveTimeStart;
    TextView tvLeaveTimeEnd;
    FrameLayout flLeaveType;
    TextView tvClassName;
    FrameLayout flLeaveTimeStart;
    FrameLayout flLeaveTimeEnd;
    FrameLayout rlClass;
    String leaveType;
    String clazzId;
    /** Epoch seconds, 0 until picked. */
    long[] times = new long[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_for_leave);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("请假");
        closeOnNavigation(mToolbar);
        mToolbar.setRightAction("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        clazzId = PrefUtils.getCurClazzId();
        // If no stored class matches, the name field keeps its layout text while clazzId still
        // holds the stored id. With several matches the last one wins.
        for (ClazzInfo clazz : DbUtil.getClassIdList()) {
            if (clazz.getClazzId().equals(clazzId)) {
                tvClassName.setText(clazz.getName());
            }
        }
    }

    void onSelectLeaveType(View view) {
        final String[] types = getResources().getStringArray(R.array.leave_types);
        new AlertDialog.Builder(this).setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // leaveType stays null until a choice is made, which submit() treats as not
                // chosen.
                tvLeaveType.setText(leaveType = types[which]);
            }
        }).show();
    }

    void selectStartTime(View view) {
        pickTime(tvLeaveTimeStart, 0);
    }

    void selectEndTime(View view) {
        pickTime(tvLeaveTimeEnd, 1);
    }

    /** A date, then a time of day, into tv and times[index]. */
    private void pickTime(final TextView tv, final int index) {
        // One Calendar, starting at now, gives the dialogs their defaults and then takes the
        // picked values.
        final Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker date, final int year, final int month, final int day) {
                new TimePickerDialog(AskForLeaveActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker time, int hour, int minute) {
                        // DatePicker months are 0-based like Calendar's, so they pass straight
                        // through. Seconds are set to 0 and the division below drops the
                        // millisecond remainder, so picking 9:30 gives the epoch second of
                        // 9:30:00.
                        c.set(year, month, day, hour, minute, 0);
                        tv.setText(TimeFormatUtil.format.format(c.getTime()));
                        times[index] = c.getTimeInMillis() / 1000;
                    }
                }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    void onSelectClass(View view) {
        final List<ClazzInfo> classes = DbUtil.getClassIdList();
        final String[] names = new String[classes.size()];
        // names follows the list's order, so the dialog's which indexes both.
        for (int i = 0; i < names.length; i++) {
            names[i] = classes.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clazzId = classes.get(which).getClazzId();
                tvClassName.setText(names[which]);
            }
        }).show();
    }

    void submit() {
        String message = etContent.getText().toString().trim();
        if (leaveType == null) {
            toast("请选择请假类型");
        } else if (times[0] == 0 || times[1] == 0) {
            toast("请选择请假时间");
        } else if (times[1] <= times[0]) {
            toast("结束时间需晚于开始时间");
        } else if (message.isEmpty()) {
            toast("请填写请假事由");
        } else {
            JLeavePostBean.JLeavePostAsStaffBean leave = new JLeavePostBean.JLeavePostAsStaffBean();
            JLeavePostBean.JLeavePostAsStaffBean.DataBean.AttributesBean attributes = leave.data.attributes;
            attributes.school_id = PrefUtils.getSchoolId();
            attributes.staff_id = PrefUtils.getStaffId();
            // Only the one chosen class goes into the list.
            attributes.class_id.add(clazzId);
            attributes.leave_type = leaveType;
            attributes.message = message;
            // Times go out as decimal strings of epoch seconds.
            attributes.start_time = String.valueOf(times[0]);
            attributes.end_time = String.valueOf(times[1]);
            LeaveModule.getInstance().postLeave(leave, new UiCallBack(this) {
                @Override
                protected void onResult(String msg, Object data) {
                    toast(msg);
                    finish();
                }
            });
        }
    }
}
