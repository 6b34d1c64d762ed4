/*
 * Shows attendance in two modes chosen by radioGroup: the signed-in staff member's own month as a
 * calendar grid, or the current class's attendance for today, split into periods and statuses.
 * load picks the mode, toggles the two layouts and fetches the data. One shared callback tells the
 * replies apart by type and routes them to showMonth, or to subordinates and then
 * showSubordinates. showSubordinates rebuilds the shared people list, which the grid's
 * PhotoTextAdapter reads directly, and tapping a person opens ChangeSubordinateActivity with that
 * person's array. onResume reloads, so changes made there appear on return.
 */
package com.obtario.school.teacher.activity.calender;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.dao.user.ClazzInfo;
import com.obtario.school.teacher.dao.user.StaffInfo;
import com.obtario.school.teacher.jbean.JPersonAttendance;
import com.obtario.school.teacher.jbean.JStaffAttendance;
import com.obtario.school.teacher.module.AttendanceModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Attendance: my month, each day marked with its status (a day with any other status than 正常
 * shows that one), or my class's students today by status, a student opening the status change.
 */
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
    /**
     * The last class attendance reply. Keeping it lets a status or period switch redraw from it
     * without fetching again.
     */
    JStaffAttendance subordinates;
    /** The shown period of subordinates; a tap on the time row shows the next. */
    int period;
    /** {name, photo, id, status, date, period id} of the people of the chosen status. */
    final List<String[]> people = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        ButterKnife.bind(this);
        toolbar.setCustomTitle("考勤");
        closeOnNavigation(toolbar);
        StaffInfo staff = DbUtil.getStaffInfo();
        if (staff != null) {
            tvCalendarName.setText(staff.getName());
            Glide.with(this).load(staff.getHeadImg()).placeholder(R.drawable.shape_placeholder).into(ivCalendarHead);
        }
        // The class name is looked up in the stored class list by the current class id.
        tvCalendarClazz.setText(clazzName());
        // The adapter holds the people list itself, so showSubordinates only refills that list and
        // notifies.
        gvGroupSubordinates.setAdapter(new PhotoTextAdapter(this, people));
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                load();
            }
        });
        radioGroupSubordinates.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showSubordinates();
            }
        });
        rlTimeGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // period only ever grows; showSubordinates wraps it by the number of periods.
                period++;
                showSubordinates();
            }
        });
        ivChooseClazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClazz();
            }
        });
        gvGroupSubordinates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(CalendarActivity.this, ChangeSubordinateActivity.class)
                        .putExtra("person", people.get(position)));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including after the status change screen closes, so a changed
        // status shows up.
        load();
    }

    private String clazzName() {
        for (ClazzInfo clazz : DbUtil.getClassIdList()) {
            if (clazz.getClazzId().equals(PrefUtils.getCurClazzId())) {
                return clazz.getName();
            }
        }
        // Returns an empty name when the current class id is not among the stored classes.
        return "";
    }

    void load() {
        // r_btn_1 is the own-attendance mode; any other checked button shows the class.
        boolean mine = radioGroup.getCheckedRadioButtonId() == R.id.r_btn_1;
        llCalendarStaff.setVisibility(mine ? View.VISIBLE : View.GONE);
        llParentPersonSubordinates.setVisibility(mine ? View.GONE : View.VISIBLE);
        // One callback serves both requests: a JPersonAttendance reply is a month, and anything
        // else is treated as class attendance.
        UiCallBack callBack = new UiCallBack(this) {
            @Override
            protected void onResult(String msg, Object data) {
                if (data instanceof JPersonAttendance) {
                    showMonth((JPersonAttendance) data);
                } else {
                    subordinates = (JStaffAttendance) data;
                    showSubordinates();
                }
            }
        };
        // Today's date as yyyy-MM-dd in a fixed locale so the digits stay ASCII. The month request
        // uses only its yyyy-MM prefix.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        if (mine) {
            AttendanceModule.getInstance().getPersonAttendance("2", PrefUtils.getStaffId(), today.substring(0, 7), callBack);
        } else {
            AttendanceModule.getInstance().getClassAttendance(PrefUtils.getCurClazzId(), today, callBack);
        }
    }

    /** A week-day row, blanks up to the first, then each day with its mark. */
    void showMonth(JPersonAttendance attendance) {
        String[] labels = getResources().getStringArray(R.array.attendance_status);
        Calendar c = Calendar.getInstance();
        // One slot per day of the current month plus an unused slot 0, so marks can be indexed
        // directly by day of month.
        String[] marks = new String[c.getActualMaximum(Calendar.DAY_OF_MONTH) + 1];
        for (JPersonAttendance.DataBean record : attendance.data) {
            // start_time is in seconds, hence the factor of 1000.
            c.setTimeInMillis(Long.parseLong(record.attributes.start_time) * 1000);
            int day = c.get(Calendar.DAY_OF_MONTH);
            // Status "1" maps to the first label and only fills an empty day, while any other
            // status overwrites. So records "3" then "1" on one day keep labels[2], and records
            // "2" then "3" end with the later labels[2].
            if (marks[day] == null || !"1".equals(record.attributes.status)) {
                marks[day] = labels[Integer.parseInt(record.attributes.status) - 1];
            }
        }
        List<String> cells = new ArrayList<>();
        for (String weekDay : "日一二三四五六".split("")) {
            cells.add(weekDay);
        }
        // Resets c to now, since the loop above moved it, then to the 1st to learn that day's
        // weekday.
        c.setTimeInMillis(System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, matching the Sunday-first header. A month starting on a
        // Wednesday (4) gets three blank cells.
        for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
            cells.add("");
        }
        for (int day = 1; day < marks.length; day++) {
            // Unmarked days show only their number; marked days add the label on a second line.
            cells.add(marks[day] == null ? String.valueOf(day) : day + "\n" + marks[day]);
        }
        gvCalendar.setAdapter(new ArrayAdapter<>(this, R.layout.item_calendar_day, cells));
    }

    /** Counts of the period's seven statuses, and the people of the checked one. */
    void showSubordinates() {
        // Cleared even when there is no data, so the grid empties.
        people.clear();
        if (subordinates != null && !subordinates.data.isEmpty()) {
            String[] labels = getResources().getStringArray(R.array.attendance_status);
            TextView[] counts = {tvCount1, tvCount2, tvCount3, tvCount4, tvCount5, tvCount6, tvCount7};
            // Picks the period by wrapping the counter; with three periods, a counter of 4 shows
            // index 1.
            JStaffAttendance.DataBean time = subordinates.data.get(period % subordinates.data.size());
            // The checked button's position among the group's children is used as the status
            // index, so the buttons must sit in status order.
            int checked = radioGroupSubordinates.indexOfChild(findViewById(radioGroupSubordinates.getCheckedRadioButtonId()));
            tvSubordinatesTime.setText(clazzName() + "  " + time.attributes.attendance_label + "  " + time.attributes.attendance_time_name);
            tvCalendarGroupName.setText(labels[checked]);
            for (JStaffAttendance.DataBean.RelationshipsBean group : time.relationships) {
                // Relationship types are the statuses "1" to "7", mapped to count views 0 to 6.
                int status = Integer.parseInt(group.type) - 1;
                counts[status].setText(group.total);
                if (status == checked) {
                    tvCalendarGroupCount.setText(group.total + "人");
                    // Each reference is joined to the included people by both type and id. Each
                    // match becomes one array, in the field order ChangeSubordinateActivity reads.
                    for (JStaffAttendance.DataBean.RelationshipsBean.RelationshipsDataBean ref : group.data) {
                        for (JStaffAttendance.IncludedBean person : subordinates.included) {
                            if (person.type.equals(ref.type) && person.id.equals(ref.id)) {
                                people.add(new String[]{person.attributes.name, person.attributes.photo, person.id, group.type,
                                        time.attributes.attendance_label, time.attributes.attendance_time_id});
                            }
                        }
                    }
                }
            }
        }
        ((ArrayAdapter<?>) gvGroupSubordinates.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Lists the stored classes by name. Picking one saves its id as current, updates the shown
     * name and reloads whichever mode is active.
     */
    void chooseClazz() {
        final List<ClazzInfo> classes = DbUtil.getClassIdList();
        String[] names = new String[classes.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = classes.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrefUtils.setCurClazzId(classes.get(which).getClazzId());
                tvCalendarClazz.setText(clazzName());
                load();
            }
        }).show();
    }
}
