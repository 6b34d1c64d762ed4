/*
 * Binds ForLeaveActivity's toolbar, its tab switch, three tab buttons with their views, and the
 * swipe-to-load layout with its list. Each tab button is stored in a Button field on the target
 * and sends debounced clicks to its own method: setApprovalList, setAgreeList or setMyRequestList.
 * The private fields hold the three buttons so unbind can detach their listeners after it nulls
 * every target field.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.ui.CustomToolbar;

public class ForLeaveActivity_ViewBinding<T extends ForLeaveActivity> implements Unbinder {
    protected T target;

    /**
     * One field per clickable button. The views that take no clicks are kept only on the target.
     */
    private View btnApprovalView;
    private View btnForAgreeView;
    private View btnMyAskView;

    public ForLeaveActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mToolbar = finder.findRequiredViewAsType(source, R.id.ctb_toolbar, "field 'mToolbar'", CustomToolbar.class);
        target.llForLeaveSwitch = finder.findRequiredViewAsType(source, R.id.ll_ask_for_leave_switch, "field 'llForLeaveSwitch'", LinearLayout.class);
        // Butter Knife's debouncing listener ignores clicks that arrive in quick succession, so
        // rapid taps on a tab do not call setApprovalList over and over.
        View view = finder.findRequiredView(source, R.id.btn_approval, "field 'btnApproval' and method 'setApprovalList'");
        target.btnApproval = finder.castView(view, R.id.btn_approval, "field 'btnApproval'", Button.class);
        btnApprovalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setApprovalList(p0);
            }
        });
        // The same pattern repeats for the other two tabs. The local view is saved in its private
        // field before it is reused for the next lookup.
        view = finder.findRequiredView(source, R.id.btn_for_agree, "field 'btnForAgree' and method 'setAgreeList'");
        target.btnForAgree = finder.castView(view, R.id.btn_for_agree, "field 'btnForAgree'", Button.class);
        btnForAgreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setAgreeList(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_my_ask, "field 'btnMyAsk' and method 'setMyRequestList'");
        target.btnMyAsk = finder.castView(view, R.id.btn_my_ask, "field 'btnMyAsk'", Button.class);
        btnMyAskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setMyRequestList(p0);
            }
        });
        // These four are bound as plain View with no cast, so any view type under these ids is
        // accepted.
        target.vApproval = finder.findRequiredView(source, R.id.v_approval, "field 'vApproval'");
        target.vAgree = finder.findRequiredView(source, R.id.v_for_agree, "field 'vAgree'");
        target.FlMyAsk = finder.findRequiredView(source, R.id.fl_my_ask, "field 'FlMyAsk'");
        target.vMyAsk = finder.findRequiredView(source, R.id.v_my_ask, "field 'vMyAsk'");
        target.slSwipeLayout = finder.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'slSwipeLayout'", SwipeToLoadLayout.class);
        // The ListView is taken from swipe_target, the id that SwipeToLoadLayout expects for its
        // scrolling content.
        target.lvContainer = finder.findRequiredViewAsType(source, R.id.swipe_target, "field 'lvContainer'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mToolbar = null;
        target.llForLeaveSwitch = null;
        target.btnApproval = null;
        target.btnForAgree = null;
        target.btnMyAsk = null;
        target.vApproval = null;
        target.vAgree = null;
        target.FlMyAsk = null;
        target.vMyAsk = null;
        target.slSwipeLayout = null;
        target.lvContainer = null;

        // Removing each listener before dropping its reference stops a late click from reaching a
        // target whose fields are already null.
        btnApprovalView.setOnClickListener(null);
        btnApprovalView = null;
        btnForAgreeView.setOnClickListener(null);
        btnForAgreeView = null;
        btnMyAskView.setOnClickListener(null);
        btnMyAskView = null;

        this.target = null;
    }
}
