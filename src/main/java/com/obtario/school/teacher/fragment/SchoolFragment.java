/*
 * The school tab shows a grid of entries that open the school's screens, above a growth-record
 * feed that GrowthRecordAdapter drives with pull-to-refresh and an inline comment box. The post
 * button toggles a panel with three options. A photo goes straight to PostMMQActivity. A recorded
 * or picked video comes back first under REQUEST_VIDEO and is then passed on to
 * PostVideoMMQActivity. Both posting screens return under REQUEST_POST, and an OK result there
 * refreshes the feed.
 */
package com.obtario.school.teacher.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.activity.VideoPickerActivity;
import com.obtario.school.teacher.activity.VideoRecorderActivity;
import com.obtario.school.teacher.activity.all.AllActivity;
import com.obtario.school.teacher.activity.askforleave.ForLeaveActivity;
import com.obtario.school.teacher.activity.calender.CalendarActivity;
import com.obtario.school.teacher.activity.cardmanage.ClassCardActivity;
import com.obtario.school.teacher.activity.growthrecord.GrowthRecordAdapter;
import com.obtario.school.teacher.activity.growthrecord.MyGrowthRecordActivity;
import com.obtario.school.teacher.activity.notice.NoticeActivity;
import com.obtario.school.teacher.activity.school.MySchoolActivity;
import com.obtario.school.teacher.activity.school.PostMMQActivity;
import com.obtario.school.teacher.activity.school.PostVideoMMQActivity;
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
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.common.BaseFragment;
import com.obtario.school.teacher.module.GrowthRecordModule;
import com.obtario.school.teacher.ui.CustomToolbar;

/**
 * The school tab: the entry grid of the school's pages above the 萌萌圈 feed; the post button offers
 * a photo post, or a recorded or picked video that is then posted.
 */
public class SchoolFragment extends BaseFragment {
    /**
     * Request code for the two posting screens; an OK result under it refreshes the feed.
     */
    static final int REQUEST_POST = 1;
    /**
     * Request code for the recorder and the picker; an OK result under it leads on to the video
     * posting screen.
     */
    static final int REQUEST_VIDEO = 2;
    CustomToolbar mToolbar;
    FrameLayout flMainView;
    SwipeToLoadLayout slSwipeLayout;
    ListView lvContainer;
    LinearLayout llCommentGroup;
    EditText etComment;
    View llPostOptions;
    GrowthRecordAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_school, container, false);
        ButterKnife.bind(this, view);
        // The tab is a top-level screen, so its toolbar has no back arrow.
        mToolbar.setNavigationIcon(null);
        mToolbar.setCustomTitle(getString(R.string.tab_school));
        // Eighteen classes map by position to the labels of school_entries, indexed 0 to 17. For
        // example, index 8 opens ScheduleActivity and index 17 opens AllActivity, so the array and
        // this list must change together.
        showEntries((GridView) view.findViewById(R.id.gv_school_entries), R.array.school_entries,
                NoticeActivity.class, ForLeaveActivity.class, CalendarActivity.class, ClassCardActivity.class,
                MySchoolActivity.class, MyGrowthRecordActivity.class, SchoolOaActivity.class, MailboxActivity.class,
                ScheduleActivity.class, SchoolActivitiesActivity.class, SchoolBusActivity.class,
                TuitionFeeActivity.class, HealthActivity.class, PharmacyActivity.class, RecipesActivity.class,
                MengmengBoActivity.class, MengmengBoH5.class, AllActivity.class);
        // The cast requires the host activity to be a BaseActivity. The adapter receives the swipe
        // layout, the list, the comment group and the comment field, and
        // GrowthRecordModule.RECORDS.
        adapter = new GrowthRecordAdapter((BaseActivity) getActivity(), slSwipeLayout, lvContainer, llCommentGroup,
                etComment, GrowthRecordModule.RECORDS);
        // The options panel is looked up by id here instead of being bound, and post toggles this
        // reference.
        llPostOptions = view.findViewById(R.id.ll_post_options);
        View.OnClickListener option = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking any option closes the panel before the next screen opens.
                llPostOptions.setVisibility(View.GONE);
                if (v.getId() == R.id.tv_post_photo) {
                    startActivityForResult(new Intent(getActivity(), PostMMQActivity.class), REQUEST_POST);
                } else {
                    // Recording and picking differ only in the target class. Both pass multiple as
                    // false and use REQUEST_VIDEO, so the result handling is the same for each.
                    startActivityForResult(new Intent(getActivity(), v.getId() == R.id.tv_post_record
                            ? VideoRecorderActivity.class : VideoPickerActivity.class).putExtra("multiple", false), REQUEST_VIDEO);
                }
            }
        };
        // One listener serves all three options and tells them apart by view id; any id other than
        // photo or record opens the picker.
        for (int id : new int[]{R.id.tv_post_photo, R.id.tv_post_record, R.id.tv_post_pick}) {
            view.findViewById(id).setOnClickListener(option);
        }
        return view;
    }

    void onPostComment(View view) {
        adapter.postComment();
    }

    /**
     * Each tap flips the panel between shown and gone.
     */
    void post(View view) {
        llPostOptions.setVisibility(llPostOptions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed return does nothing, whatever the request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The video screen's result must hold at least one path under EXTRA_IMAGES, and get(0)
        // takes the first. Posting it is requested with REQUEST_POST, so its OK result comes back
        // here and lands in the refresh branch.
        if (requestCode == REQUEST_VIDEO) {
            startActivityForResult(new Intent(getActivity(), PostVideoMMQActivity.class).putExtra(PostVideoMMQActivity.EXTRA_VIDEO,
                    data.getStringArrayListExtra(ImagePickerActivity.EXTRA_IMAGES).get(0)), REQUEST_POST);
        } else {
            // Reached after an OK return from either posting screen, so the feed reloads and shows
            // the new post.
            adapter.onRefresh();
        }
    }
}
