/*
 * Shows one leave request, fetched by the id in the "leaveId" extra, and lets the viewer act on it
 * according to who they are. onCreate wires the dial and withdraw buttons and asks LeaveModule for
 * the detail. The callback passes the result to show, which fills the text rows through the static
 * showRecord and decides which areas and buttons are visible. Every status change (withdraw,
 * refuse or agree) goes through setStatus, which patches the same record and closes the screen on
 * success.
 */
package com.obtario.school.teacher.activity.askforleave;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtario.school.teacher.R;
import com.obtario.school.teacher.common.BaseActivity;
import com.obtario.school.teacher.jbean.JQingjiaDetail;
import com.obtario.school.teacher.module.LeaveModule;
import com.obtario.school.teacher.common.UiCallBack;
import com.obtario.school.teacher.ui.CustomToolbar;
import com.obtario.school.teacher.utils.PrefUtils;
import com.obtario.school.teacher.utils.TimeFormatUtil;

/**
 * One leave record (extra "leaveId"). A principal sees the applicant and decides a pending request;
 * the applicant may call the principal and withdraw it while pending.
 */
public class LeaveDetailActivity extends BaseActivity {
    TextView tvLeaveName;
    TextView tvLeaveType;
    TextView tvLeaveTimeStart;
    TextView tvLeaveTimeEnd;
    TextView tvPublicTime;
    TextView tvLeaveContent;
    TextView tvLeaveStatus;
    Button btnContact;
    Button btnCancel;
    Button btnRefuse;
    Button btnAgree;
    LinearLayout llLeaveName;
    LinearLayout llNormalArea;
    LinearLayout llAuditArea;
    CustomToolbar mToolbar;
    /**
     * The principal's phone number, taken from the included people in show. It stays null when no
     * principal is among them, and then show hides the dial button.
     */
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_detail);
        ButterKnife.bind(this);
        mToolbar.setCustomTitle("请假详情");
        closeOnNavigation(mToolbar);
        btnContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dialer with the number filled in, without placing the call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "3" withdraws the request and goes through the same patch as the
                // principal's decisions.
                setStatus("3");
            }
        });
        // The result is cast to JQingjiaDetail, so LeaveModule must deliver that type for this
        // call.
        LeaveModule.getInstance().getLeaveDetail(getIntent().getStringExtra("leaveId"),
                new UiCallBack(this) {
                    @Override
                    protected void onResult(String msg, Object data) {
                        show((JQingjiaDetail) data);
                    }
                });
    }

    private void show(JQingjiaDetail detail) {
        showRecord(detail, tvLeaveName, tvLeaveType, tvLeaveTimeStart, tvLeaveTimeEnd, tvPublicTime, tvLeaveContent, tvLeaveStatus);
        // Every included person is scanned, so if several are principals, the last one's phone
        // wins.
        for (JQingjiaDetail.IncludedBean person : detail.included) {
            if (person.type.equals("principal")) {
                phone = person.attributes.phone;
            }
        }
        // The first included person is taken as the applicant, and showRecord reads the name from
        // it too. The record counts as mine when that id matches the signed-in staff id.
        boolean mine = detail.included.get(0).id.equals(PrefUtils.getStaffId());
        // Status "0" means pending, and only then can the request be withdrawn or decided.
        boolean pending = "0".equals(detail.data.attributes.status);
        llLeaveName.setVisibility(mine ? View.GONE : View.VISIBLE);
        llNormalArea.setVisibility(mine ? View.VISIBLE : View.GONE);
        btnCancel.setVisibility(pending ? View.VISIBLE : View.GONE);
        btnContact.setVisibility(phone == null ? View.GONE : View.VISIBLE);
        // The audit area needs all three conditions: someone else's request, still pending, and
        // principal authority.
        llAuditArea.setVisibility(!mine && pending && PrefUtils.AUTHORITY_PRINCIPAL.equals(PrefUtils.getAuthority())
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses the numeric status as an index into leave_status, so "2" picks the third entry. A
     * non-numeric status throws NumberFormatException.
     */
    static String statusText(Context context, String status) {
        return context.getResources().getStringArray(R.array.leave_status)[Integer.parseInt(status)];
    }

    /** Shows applicant, type, start, end, publish time, reason and status in these views, labelled. */
    public static void showRecord(JQingjiaDetail detail, TextView... views) {
        JQingjiaDetail.DataBean.AttributesBean record = detail.data.attributes;
        Context context = views[0].getContext();
        // The seven texts are in the same order as the views that show passes, so text i goes to
        // view i.
        String[] texts = {detail.included.get(0).attributes.name, record.leave_type,
                TimeFormatUtil.getNormalFormatDateTime1000(record.start_time),
                TimeFormatUtil.getNormalFormatDateTime1000(record.end_time),
                TimeFormatUtil.getNormalFormatDateTime1000(record.create_time), record.message,
                statusText(context, record.status)};
        String[] labels = context.getResources().getStringArray(R.array.leave_labels);
        // The loop runs over the views, not the texts. Callers may pass fewer than seven views and
        // fill only the first ones, and leave_labels needs at least as many entries as views.
        for (int i = 0; i < views.length; i++) {
            views[i].setText(labels[i] + texts[i]);
        }
    }

    /**
     * Refuse and agree differ only in the status they send: "2" here and "1" in agree.
     */
    void refuse(View view) {
        setStatus("2");
    }

    void agree(View view) {
        setStatus("1");
    }

    /**
     * Patches the status of the request named by the same extra. On success it shows the server's
     * message and closes the screen.
     */
    private void setStatus(String status) {
        LeaveModule.getInstance().patchLeaveStatus(getIntent().getStringExtra("leaveId"), status,
                new UiCallBack(this) {
                    @Override
                    protected void onResult(String msg, Object data) {
                        toast(msg);
                        finish();
                    }
                });
    }
}
