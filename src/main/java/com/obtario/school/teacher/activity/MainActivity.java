/*
 * Hosts four tab fragments in the content frame and switches between them from the bottom bar.
 * setSelect is the one path for a switch. It hides every fragment made so far, then adds the
 * chosen one on first use or shows it again, and commits synchronously. After that it updates the
 * loading image and the selected state of the tab labels and icons. The fragments array keeps each
 * fragment for the life of the activity. findLoaded, which FindFragment's load callback sets,
 * decides whether the loading image still shows.
 */
package com.obtario.school.teacher.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.fragment.FindFragment;
import com.obtario.school.teacher.fragment.MeFragment;
import com.obtario.school.teacher.fragment.MessageFragment;
import com.obtario.school.teacher.fragment.SchoolFragment;
import com.obtario.school.teacher.thirdparty.yunba.YunBaPush;
import com.obtario.school.teacher.utils.H5Util;

/**
 * The four tabs. Index 0 is the school tab and 1 the find tab, as FindFragment calls them; 2 is
 * the message tab and 3 the me tab. Each tab's fragment is made once and then shown or hidden.
 */
public class MainActivity extends BaseActivity {
    FrameLayout content;
    TextView tvMessage;
    TextView tvSchool;
    TextView tvFind;
    TextView tvMe;
    ImageView ivInfo;
    ImageView ivSchool;
    ImageView ivFind;
    ImageView ivMe;
    LinearLayout llInfo;
    LinearLayout llSchool;
    LinearLayout llFind;
    LinearLayout llMe;
    RelativeLayout llMain;
    public LinearLayout mainBottom;
    ImageView progressBar;

    public H5Util h5Util = new H5Util();
    public int isSchoolThenJumpInside = 0;
    /**
     * Indexed by tab number. A null slot means that tab has not been opened yet.
     */
    private final Fragment[] fragments = new Fragment[4];
    private boolean findLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The find tab starts at once: the page's JS calls and FindFragment's statics need it.
        setSelect(1);
        setSelect(0);
        YunBaPush.getInstance().restartSubscribeTopic();
    }

    void changeTab(View view) {
        // Views with other ids are ignored.
        switch (view.getId()) {
            case R.id.ll_school:
                setSelect(0);
                break;
            case R.id.ll_find:
                setSelect(1);
                break;
            case R.id.ll_message:
                setSelect(2);
                break;
            case R.id.ll_me:
                setSelect(3);
                break;
        }
    }

    /**
     * index must be 0 to 3. Anything else throws ArrayIndexOutOfBoundsException at the array
     * lookup, before the transaction is committed.
     */
    public void setSelect(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow runs the transaction before returning, so the chosen fragment is attached by
        // the time setSelect returns.
        transaction.commitNow();
        // The loading image shows on the find tab until its page has finished its first load.
        progressBar.setVisibility(index == 1 && !findLoaded ? View.VISIBLE : View.GONE);
        // Both arrays follow tab numbers, so the message views sit at index 2 even though their
        // fields are declared first.
        TextView[] texts = {tvSchool, tvFind, tvMessage, tvMe};
        ImageView[] icons = {ivSchool, ivFind, ivInfo, ivMe};
        for (int i = 0; i < texts.length; i++) {
            texts[i].setSelected(i == index);
            icons[i].setSelected(i == index);
        }
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 0:
                return new SchoolFragment();
            case 1:
                FindFragment findFragment = new FindFragment();
                findFragment.setOnlodedlistener(new FindFragment.Onlodedlistener() {
                    @Override
                    public void finish() {
                        // This hides the loading image even if another tab is showing. On later
                        // visits to the find tab, setSelect reads findLoaded and keeps the image
                        // hidden.
                        findLoaded = true;
                        progressBar.setVisibility(View.GONE);
                    }
                });
                return findFragment;
            case 2:
                return new MessageFragment();
            // Index 3 lands here.
            default:
                return new MeFragment();
        }
    }
}
