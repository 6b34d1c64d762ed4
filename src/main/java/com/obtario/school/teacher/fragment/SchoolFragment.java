package com.obtario.school.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.all.AllActivity;
import com.obtario.school.teacher.activity.askforleave.ForLeaveActivity;
import com.obtario.school.teacher.activity.calender.CalendarActivity;
import com.obtario.school.teacher.activity.cardmanage.ClassCardActivity;
import com.obtario.school.teacher.activity.growthrecord.MyGrowthRecordActivity;
import com.obtario.school.teacher.activity.notice.NoticeActivity;
import com.obtario.school.teacher.activity.school.MySchoolActivity;
import com.obtario.school.teacher.activity.schoolHead.HealthActivity;
import com.obtario.school.teacher.activity.schoolHead.MailboxActivity;
import com.obtario.school.teacher.activity.schoolHead.MengmengBoActivity;
import com.obtario.school.teacher.activity.schoolHead.MengmengBoH5;
import com.obtario.school.teacher.activity.schoolHead.PharmacyActivity;
import com.obtario.school.teacher.activity.schoolHead.RecipesActivity;
import com.obtario.school.teacher.activity.schoolHead.ScheduleActivity;
import com.obtario.school.teacher.activity.schoolHead.SchoolActivitiesActivity;
import com.obtario.school.teacher.activity.schoolHead.SchoolBusActivity;
import com.obtario.school.teacher.activity.schoolHead.SchoolOaActivity;
import com.obtario.school.teacher.activity.schoolHead.TuitionFeeActivity;
import com.obtario.school.teacher.common.BaseFragment;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * The school tab: the entry grid of the school's pages above the 萌萌圈 feed.
 */
public class SchoolFragment extends BaseFragment {
    CustomToolbar mToolbar;
    FrameLayout flMainView;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;
    LinearLayout llCommentGroup;
    EditText etComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        ButterKnife.bind(this, view);
        mToolbar.setNavigationIcon(null);
        mToolbar.setCustomTitle(getString(R.string.tab_school));
        showEntries((GridView) view.findViewById(R.id.gv_school_entries), R.array.school_entries,
                NoticeActivity.class, ForLeaveActivity.class, CalendarActivity.class, ClassCardActivity.class,
                MySchoolActivity.class, MyGrowthRecordActivity.class, SchoolOaActivity.class, MailboxActivity.class,
                ScheduleActivity.class, SchoolActivitiesActivity.class, SchoolBusActivity.class,
                TuitionFeeActivity.class, HealthActivity.class, PharmacyActivity.class, RecipesActivity.class,
                MengmengBoActivity.class, MengmengBoH5.class, AllActivity.class);
        return view;
    }

    void onPostComment(View view) {
    }

    void post(View view) {
    }
}
