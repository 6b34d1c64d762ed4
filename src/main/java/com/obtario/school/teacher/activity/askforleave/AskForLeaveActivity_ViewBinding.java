/*
 * Wires AskForLeaveActivity's toolbar, content field and text views by resource id. Debounced
 * clicks on four containers go to the activity's handlers for leave type, start time, end time and
 * class. Each clickable container is cast into a FrameLayout field on the target and also kept in
 * a private field here. That lets unbind detach its listener after the target's fields are
 * cleared. The constructor must run before unbind, and unbind may run only once.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class AskForLeaveActivity_ViewBinding<T extends AskForLeaveActivity> implements Unbinder {

    protected T target;

    /**
     * Private references to the four clickable views. Unbind nulls the target's matching fields
     * first, so these are what it uses to remove the listeners.
     */
    private View flLeaveTypeView;
    private View flLeaveTimeStartView;
    private View flLeaveTimeEndView;
    private View rlClassView;

    public AskForLeaveActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
        target.etContent = finder.findRequiredViewAsType(source, R.id.et_ask_for_leave_content, "field 'etContent'", EditText.class);
        target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvLeaveTimeStart = finder.findRequiredViewAsType(source, R.id.tv_leave_time_start, "field 'tvLeaveTimeStart'", TextView.class);
        target.tvLeaveTimeEnd = finder.findRequiredViewAsType(source, R.id.tv_leave_time_end, "field 'tvLeaveTimeEnd'", TextView.class);
        // One View is found and then cast, so the FrameLayout field and the click handler refer to
        // the same object. castView throws if the view found under this id is not a FrameLayout.
        View view = finder.findRequiredView(source, R.id.fl_leave_type, "field 'flLeaveType' and method 'onSelectLeaveType'");
        target.flLeaveType = finder.castView(view, R.id.fl_leave_type, "field 'flLeaveType'", FrameLayout.class);
        flLeaveTypeView = view;
        // Each handler passes the clicked view on to the activity method and reads target from the
        // constructor parameter, not from this.target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectLeaveType(p0);
            }
        });
        target.tvClassName = finder.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        // The local view variable is reused for each clickable lookup. Its value is saved in the
        // matching private field before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.fl_leave_time_start, "field 'flLeaveTimeStart' and method 'selectStartTime'");
        target.flLeaveTimeStart = finder.castView(view, R.id.fl_leave_time_start, "field 'flLeaveTimeStart'", FrameLayout.class);
        flLeaveTimeStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectStartTime(p0);
            }
        });
        // The end-time container, its field and its click handler all come from the view with id
        // rl_leave_time_end, cast to FrameLayout.
        view = finder.findRequiredView(source, R.id.rl_leave_time_end, "field 'flLeaveTimeEnd' and method 'selectEndTime'");
        target.flLeaveTimeEnd = finder.castView(view, R.id.rl_leave_time_end, "field 'flLeaveTimeEnd'", FrameLayout.class);
        flLeaveTimeEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectEndTime(p0);
            }
        });
        // The class picker is found under fl_select_class and stored in rlClass. Its clicks pass
        // the clicked view to onSelectClass.
        view = finder.findRequiredView(source, R.id.fl_select_class, "field 'rlClass' and method 'onSelectClass'");
        target.rlClass = finder.castView(view, R.id.fl_select_class, "field 'rlClass'", FrameLayout.class);
        rlClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectClass(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.etContent = null;
        target.tvLeaveType = null;
        target.tvLeaveTimeStart = null;
        target.tvLeaveTimeEnd = null;
        target.flLeaveType = null;
        target.tvClassName = null;
        target.flLeaveTimeStart = null;
        target.flLeaveTimeEnd = null;
        target.rlClass = null;

        // Each listener is set to null before its private reference is dropped, so the view no
        // longer calls back into the released target.
        flLeaveTypeView.setOnClickListener(null);
        flLeaveTypeView = null;
        flLeaveTimeStartView.setOnClickListener(null);
        flLeaveTimeStartView = null;
        flLeaveTimeEndView.setOnClickListener(null);
        flLeaveTimeEndView = null;
        rlClassView.setOnClickListener(null);
        rlClassView = null;

        this.target = null;
    }
}
