/*
 * Builds the me tab from the shared entries layout. showEntries pairs each label of
 * R.array.me_entries with the screen class at the same position.
 */
package com.obtario.school.teacher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.about.AboutActivity;
import com.obtario.school.teacher.activity.cardmanage.CardManageActivity;
import com.obtario.school.teacher.activity.feedback.FeedbackActivity;
import com.obtario.school.teacher.activity.my.MyInforActivity;
import com.obtario.school.teacher.activity.mybaby.MyBaByInfo;
import com.obtario.school.teacher.activity.relativemanage.RelativeManageActivity;
import com.obtario.school.teacher.activity.setting.ChangeLanguageAct;
import com.obtario.school.teacher.activity.setting.ChangeStateActivity;
import com.obtario.school.teacher.activity.setting.SettingActivity;
import com.obtario.school.teacher.common.BaseFragment;

/**
 * The me tab: a list of the user's own screens.
 */
public class MeFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_entries, container, false);
        // The classes must follow the order of the labels. There are nine, indexed 0 to 8: a tap
        // on index 5 opens SettingActivity, and index 7 opens ChangeLanguageAct. A label past the
        // ninth would have no class and would fail when tapped.
        showEntries((ListView) view.findViewById(R.id.lv_entries), R.array.me_entries,
                MyInforActivity.class, MyBaByInfo.class, RelativeManageActivity.class, CardManageActivity.class,
                FeedbackActivity.class, SettingActivity.class, ChangeStateActivity.class, ChangeLanguageAct.class,
                AboutActivity.class);
        return view;
    }
}
