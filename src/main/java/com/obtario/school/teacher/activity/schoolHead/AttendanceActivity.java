/*
 * Requests attendance records through AttendanceModule. Staff send type "2" with their staff id;
 * everyone else sends "1" with the current student's id. show() flattens the result into [text,
 * image] pairs for PhotoTextAdapter. Each record lists swipe ids under relationships, and their
 * details are looked up by id in attendance.included.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.os.Bundle;
import android.widget.ListView;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.calender.PhotoTextAdapter;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JPersonAttendance;
import com.obtario.school.teacher.module.AttendanceModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The records of my attendance (staff) or my child's pick-ups (parent), newest first: each card
 * swipe with its time, place and photo, or the period alone when nobody swiped.
 */
public class AttendanceActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ListView lvAttendance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance);
        ctbToolbar = (CustomToolbar) findViewById(R.id.ctb_toolbar);
        lvAttendance = (ListView) findViewById(R.id.lv_attendance);
        ctbToolbar.setCustomTitle("考勤记录");
        closeOnNavigation(ctbToolbar);
        boolean staff = PrefUtils.TYPE_STAFF.equals(PrefUtils.getType());
        AttendanceModule.getInstance().getPersonAttendance(staff ? "2" : "1", staff ? PrefUtils.getStaffId()
                : PrefUtils.getCurStudentId(), "", new UiCallBack(this) {
                    @Override
                    protected void onResult(String msg, Object data) {
                        show((JPersonAttendance) data);
                    }
                });
    }

    void show(JPersonAttendance attendance) {
        String[] labels = getResources().getStringArray(R.array.attendance_status);
        List<String[]> rows = new ArrayList<>();
        for (JPersonAttendance.DataBean record : attendance.data) {
            // status is 1-based, so "1" picks labels[0]. A non-numeric value makes parseInt throw.
            String period = record.attributes.time_name + "  " + labels[Integer.parseInt(record.attributes.status) - 1];
            List<JPersonAttendance.DataBean.RelationshipsBean.SwipeRecordBean.RelationshipsDataBean> swipes =
                    record.relationships.swipe_record.data;
            // A record with no swipes still gives one row, using its start time and no image.
            if (swipes.isEmpty()) {
                rows.add(new String[]{TimeFormatUtil.getNormalFormatDateTime1000(record.attributes.start_time) + "  " + period, ""});
            }
            // Every swipe is matched against included by id. A swipe with no matching entry adds
            // no row, and several entries with the same id add several rows.
            for (JPersonAttendance.DataBean.RelationshipsBean.SwipeRecordBean.RelationshipsDataBean swipe : swipes) {
                for (JPersonAttendance.IncludedBean included : attendance.included) {
                    if (included.id.equals(swipe.id)) {
                        rows.add(new String[]{TimeFormatUtil.getNormalFormatDateTime1000(included.attributes.create_time) + "  "
                                + period + "\n" + included.attributes.device_location, included.attributes.img});
                    }
                }
            }
        }
        // The adapter is built once the whole list is ready, replacing any earlier one.
        lvAttendance.setAdapter(new PhotoTextAdapter(this, rows));
    }
}
