/*
 * Binds LeaveDetailActivity's seven leave text views, four buttons, three layout sections and
 * toolbar by resource id. Only the refuse and agree buttons get click handlers, which forward
 * debounced clicks and the clicked view to refuse and agree. Contact and cancel are bound as
 * fields only. Unbind nulls all fifteen target fields, removes the two listeners through the
 * private references and releases the target.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class LeaveDetailActivity_ViewBinding<T extends LeaveDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can remove the two click listeners after the target's button fields have been
     * cleared.
     */
    private View btnRefuseView;
    private View btnAgreeView;

    public LeaveDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.tvLeaveName = finder.findRequiredViewAsType(source, R.id.tv_leave_name, "field 'tvLeaveName'", TextView.class);
        target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leave_type, "field 'tvLeaveType'", TextView.class);
        target.tvLeaveTimeStart = finder.findRequiredViewAsType(source, R.id.tv_leave_time_start, "field 'tvLeaveTimeStart'", TextView.class);
        target.tvLeaveTimeEnd = finder.findRequiredViewAsType(source, R.id.tv_leave_time_end, "field 'tvLeaveTimeEnd'", TextView.class);
        target.tvPublicTime = finder.findRequiredViewAsType(source, R.id.tv_public_time, "field 'tvPublicTime'", TextView.class);
        target.tvLeaveContent = finder.findRequiredViewAsType(source, R.id.tv_leave_content, "field 'tvLeaveContent'", TextView.class);
        target.tvLeaveStatus = finder.findRequiredViewAsType(source, R.id.tv_leave_status, "field 'tvLeaveStatus'", TextView.class);
        // btnContact and btnCancel are looked up as Buttons but get no listener from this binding.
        target.btnContact = finder.findRequiredViewAsType(source, R.id.btn_contact, "field 'btnContact'", Button.class);
        target.btnCancel = finder.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        // The View found here is cast into btnRefuse and also given the listener, so the field and
        // the handler share one view. The description names both uses for the error raised if the
        // id is missing.
        View view = finder.findRequiredView(source, R.id.btn_refuse, "field 'btnRefuse' and method 'refuse'");
        target.btnRefuse = finder.castView(view, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
        btnRefuseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.refuse(p0);
            }
        });
        // The agree button follows the same steps. The local view is first saved in btnRefuseView,
        // so reusing it here loses nothing.
        view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'agree'");
        target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
        btnAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.agree(p0);
            }
        });
        // The name row and the normal and audit sections are bound as LinearLayouts.
        // castView-style type checks make any other view type under these ids throw.
        target.llLeaveName = finder.findRequiredViewAsType(source, R.id.ll_leave_name, "field 'llLeaveName'", LinearLayout.class);
        target.llNormalArea = finder.findRequiredViewAsType(source, R.id.ll_leave_detail_normal, "field 'llNormalArea'", LinearLayout.class);
        target.llAuditArea = finder.findRequiredViewAsType(source, R.id.ll_leave_detail_audit, "field 'llAuditArea'", LinearLayout.class);
        // The toolbar is bound last. Each lookup reads its own id, so the order of the field
        // lookups does not change the result.
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws because the first sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvLeaveName = null;
        target.tvLeaveType = null;
        target.tvLeaveTimeStart = null;
        target.tvLeaveTimeEnd = null;
        target.tvPublicTime = null;
        target.tvLeaveContent = null;
        target.tvLeaveStatus = null;
        target.btnContact = null;
        target.btnCancel = null;
        target.btnRefuse = null;
        target.btnAgree = null;
        target.llLeaveName = null;
        target.llNormalArea = null;
        target.llAuditArea = null;
        target.mToolbar = null;

        // Each listener is detached before its reference is cleared, so refuse and agree can no
        // longer be called on the released activity.
        btnRefuseView.setOnClickListener(null);
        btnRefuseView = null;
        btnAgreeView.setOnClickListener(null);
        btnAgreeView = null;

        this.target = null;
    }
}
