/*
 * SCOPES, the gr_scopes string array and the buttons array share one order, so index i means the
 * same scope in all three. Checking any button returns that scope at once, with no confirm step.
 */
package com.obtario.school.teacher.activity.school;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.ui.CustomToolbar;

import java.util.Arrays;

/**
 * Chooses who sees a post: the school, the class or only me. The extra "scope" marks the current
 * choice; choosing returns the new one in the same extra.
 */
public class SelectAuthorityActivity extends BaseActivity {
    public static final String EXTRA_SCOPE = "scope";
    public static final String[] SCOPES = {"school", "class", "self"};
    RadioGroup mRadioGroup;
    CustomToolbar mToolbar;
    RadioButton mRB_select_school;
    RadioButton mRB_select_class;
    RadioButton mRB_select_self;

    /** The label shown for a record's scope. */
    public static String label(Context context, String scope) {
        // An unknown or null scope gives index -1 and an empty label. For example, "class" gives
        // index 1 and the second gr_scopes entry.
        int index = Arrays.asList(SCOPES).indexOf(scope);
        return index < 0 ? "" : context.getResources().getStringArray(R.array.gr_scopes)[index];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_authority);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle(getString(R.string.select_auth));
        closeOnNavigation(mToolbar);
        final RadioButton[] buttons = {mRB_select_school, mRB_select_class, mRB_select_self};
        // An unknown or missing extra leaves every button unchecked.
        int index = Arrays.asList(SCOPES).indexOf(getIntent().getStringExtra(EXTRA_SCOPE));
        if (index >= 0) {
            // The button is checked before the listener is attached, so pre-selecting it does not
            // return a result straight away.
            buttons[index].setChecked(true);
        }
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked view id is mapped back to its position in buttons, and that position
                // indexes SCOPES.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCOPE,
                        SCOPES[Arrays.asList(buttons).indexOf(findViewById(checkedId))]));
                finish();
            }
        });
    }
}
