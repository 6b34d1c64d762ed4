/*
 * Switches the stored user type between parent and staff. Each option checks that role's flag in
 * the user info from DbUtil. Only a held role is saved through PrefUtils.setType, and then the
 * marks are redrawn from the saved type.
 */
package com.obtario.school.teacher.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

public class ChangeStateActivity extends BaseActivity {
    CustomToolbar ctbToolbar;
    ImageView imageViewParent;
    ImageView imageViewTeacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_state);
        ButterKnife.bind(this);
        ctbToolbar.setCustomTitle("切换身份");
        closeOnNavigation(ctbToolbar);
        mark();
    }

    void changeState1() {
        change(PrefUtils.TYPE_PARENT, DbUtil.getUserInfo().getParent(), "家长");
    }

    void changeState2() {
        change(PrefUtils.TYPE_STAFF, DbUtil.getUserInfo().getStaff(), "老师");
    }

    /** Switches to the identity only when the signed-in user holds that role (flag 1). */
    private void change(String type, Integer held, String name) {
        // Comparing with Integer.valueOf(1).equals avoids unboxing a null flag. A flag of null, 0
        // or any value other than 1 counts as not held, only toasts, and leaves the stored type
        // unchanged.
        if (!Integer.valueOf(1).equals(held)) {
            toast("您没有" + name + "身份");
            return;
        }
        // The type is saved before mark runs, because mark reads the type back from preferences.
        PrefUtils.setType(type);
        mark();
        toast("已切换为" + name + "身份");
    }

    private void mark() {
        // If the stored type is neither parent nor staff, both marks stay hidden.
        imageViewParent.setVisibility(PrefUtils.TYPE_PARENT.equals(PrefUtils.getType()) ? View.VISIBLE : View.INVISIBLE);
        imageViewTeacher.setVisibility(PrefUtils.TYPE_STAFF.equals(PrefUtils.getType()) ? View.VISIBLE : View.INVISIBLE);
    }
}
