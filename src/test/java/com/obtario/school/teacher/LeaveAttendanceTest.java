/*
 * Robolectric tests for leave requests, their approval and cancellation, the attendance calendar
 * and the attendance records, run against a local SchoolServer. login() repeats the login screens'
 * steps so the database and preferences hold the staff, classes, school and authority the screens
 * read. await() turns LoginModule and LeaveModule callbacks into values. It returns a failure's
 * message instead of throwing, so refusals can be asserted. Screens are built from the Intents
 * they emit, and waitFor polls, idling the main looper, until background HTTP results land.
 */
package com.obtario.school.teacher;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.activity.askforleave.AskForLeaveActivity;
import com.obtario.school.teacher.activity.askforleave.ForLeaveActivity;
import com.obtario.school.teacher.activity.askforleave.LeaveDetailActivity;
import com.obtario.school.teacher.activity.calender.CalendarActivity;
import com.obtario.school.teacher.activity.calender.ChangeSubordinateActivity;
import com.obtario.school.teacher.activity.leave.LeaveInfoActivity;
import com.obtario.school.teacher.activity.schoolHead.AttendanceActivity;
import com.obtario.school.teacher.jbean.JClazzBean;
import com.obtario.school.teacher.jbean.JLeavePostBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LeaveModule;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.HttpUtils;
import com.obtario.school.teacher.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Leave requests and attendance through the screens, against the school server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveAttendanceTest {
    /**
     * Started before and stopped after each test; its real port is read with getPort.
     */
    private SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.start(0);
        // Sends HttpUtils's .example requests to this server for the rest of the test.
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void leaveIsSubmittedAndListedUnderMine() throws Exception {
        // Teacher 1003 sees only their own two requests, and the switch to other lists stays
        // hidden.
        login("13700000000", "1003", PrefUtils.AUTHORITY_TEACHER);
        ActivityController<ForLeaveActivity> controller = Robolectric.buildActivity(ForLeaveActivity.class).setup();
        ForLeaveActivity list = controller.get();
        ListView rows = v(list, R.id.swipe_target);
        waitFor(() -> rows.getCount() == 2);
        assertEquals(View.GONE, v(list, R.id.ll_ask_for_leave_switch).getVisibility());
        // The toolbar's 请假 action starts the request form, which shows the teacher's class.
        click(byText(v(list, R.id.ctb_toolbar), "请假"));
        AskForLeaveActivity ask = Robolectric.buildActivity(AskForLeaveActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("月亮班", text(ask, R.id.tv_class_name));
        View submit = byText(v(ask, R.id.ctb_toolbar), "提交");
        // Each submit is refused with the toast for the first field that is missing or wrong, in
        // this order: type, time, end after start, reason.
        submit(submit, "请选择请假类型");
        click(v(ask, R.id.fl_leave_type));
        // Item 1 of the type dialog, which the list later shows as 病假.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The start is day 10 at 9:00. An end on day 10 at 8:00 comes before it and is refused;
        // day 11 at 17:00 is accepted.
        pickTime(v(ask, R.id.fl_leave_time_start), 10, 9);
        submit(submit, "请选择请假时间");
        pickTime(v(ask, R.id.rl_leave_time_end), 10, 8);
        submit(submit, "结束时间需晚于开始时间");
        pickTime(v(ask, R.id.rl_leave_time_end), 11, 17);
        submit(submit, "请填写请假事由");
        ((TextView) v(ask, R.id.et_ask_for_leave_content)).setText("看牙医");
        click(submit);
        waitFor(ask::isFinishing);
        // Pausing and resuming the list reloads it, and the new request becomes the first row.
        controller.pause().resume();
        waitFor(() -> rows.getCount() == 3);
        assertEquals("张伟 病假 待审批", row(rows));
    }

    @Test
    public void principalAgreesAndTheRequestLeavesTheApprovalList() throws Exception {
        // Principal 1001 has one request waiting for approval.
        login("13900000000", "1001", PrefUtils.AUTHORITY_PRINCIPAL);
        ActivityController<ForLeaveActivity> controller = Robolectric.buildActivity(ForLeaveActivity.class).setup();
        ForLeaveActivity list = controller.get();
        ListView rows = v(list, R.id.swipe_target);
        waitFor(() -> rows.getCount() == 1);
        shadowOf(rows).performItemClick(0);
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> text(detail, R.id.tv_leave_status).equals("状态：待审批"));
        assertEquals("申请人：张伟", text(detail, R.id.tv_leave_name));
        // The audit buttons show for the approver of a pending request.
        assertEquals(View.VISIBLE, v(detail, R.id.ll_leave_detail_audit).getVisibility());
        click(v(detail, R.id.btn_agree));
        waitFor(detail::isFinishing);
        // After agreeing, the reloaded approval list is empty; the agreed tab then lists two
        // requests, the first ending in 已同意.
        controller.pause().resume();
        waitFor(() -> rows.getCount() == 0);
        click(v(list, R.id.btn_for_agree));
        waitFor(() -> rows.getCount() == 2);
        assertTrue(row(rows).endsWith("已同意"));
    }

    @Test
    public void applicantCallsThePrincipalAndCancels() throws Exception {
        // The applicant sees the normal buttons rather than the audit ones, and contact dials the
        // principal's number.
        login("13700000000", "1003", PrefUtils.AUTHORITY_TEACHER);
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class,
                new Intent().putExtra("leaveId", "901")).setup().get();
        waitFor(() -> v(detail, R.id.ll_leave_detail_normal).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, v(detail, R.id.ll_leave_detail_audit).getVisibility());
        click(v(detail, R.id.btn_contact));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000000", dial.getAction() + " " + dial.getData());
        // Cancelling finishes the detail screen, and LeaveInfoActivity then shows request 901 as
        // revoked.
        click(v(detail, R.id.btn_cancel));
        waitFor(detail::isFinishing);
        LeaveInfoActivity info = Robolectric.buildActivity(LeaveInfoActivity.class,
                new Intent().putExtra("leaveId", "901")).setup().get();
        waitFor(() -> text(info, R.id.tv_leave_status).equals("状态：已撤销"));
    }

    @Test
    public void statusChangesAndRequestsAreCheckedByTheServer() throws Exception {
        login("13700000000", "1003", PrefUtils.AUTHORITY_TEACHER);
        LeaveModule leave = LeaveModule.getInstance();
        // Sent straight through LeaveModule: the teacher is refused both status changes, and await
        // returns the server's message.
        assertEquals("无权操作", await(cb -> leave.patchLeaveStatus("901", "1", cb)));
        assertEquals("无权操作", await(cb -> leave.patchLeaveStatus("903", "3", cb)));
        // Gson reads the unquoted names leniently. As staff 22, an end time of 1000 before a start
        // of 2000 is refused as wrong information. With staff_id 21 the same body gets the
        // no-permission answer instead, so the staff is checked before the times.
        JLeavePostBean.JLeavePostAsStaffBean post = new Gson().fromJson("{data:{attributes:{school_id:3,staff_id:22,"
                + "leave_type:x,message:x,start_time:2000,end_time:1000}}}", JLeavePostBean.JLeavePostAsStaffBean.class);
        assertEquals("信息有误", await(cb -> leave.postLeave(post, cb)));
        post.data.attributes.staff_id = "21";
        assertEquals("无权操作", await(cb -> leave.postLeave(post, cb)));
        login("13900000000", "1001", PrefUtils.AUTHORITY_PRINCIPAL);
        // The principal may not set 901 to status 3, and 902 has already been decided.
        assertEquals("无权操作", await(cb -> leave.patchLeaveStatus("901", "3", cb)));
        assertEquals("该请假已处理", await(cb -> leave.patchLeaveStatus("902", "2", cb)));
    }

    @Test
    public void calendarMarksMyDaysFromTheRecords() throws Exception {
        login("13900000000", "1001", PrefUtils.AUTHORITY_PRINCIPAL);
        // The grid gets its adapter once the calendar's records have loaded.
        CalendarActivity calendar = Robolectric.buildActivity(CalendarActivity.class).setup().get();
        GridView grid = v(calendar, R.id.grid_view);
        waitFor(() -> grid.getAdapter() != null);
        assertEquals("王芳 太阳班", text(calendar, R.id.tv_calendar_name) + " " + text(calendar, R.id.tv_calendar_clazz));
        ListAdapter days = grid.getAdapter();
        // The grid starts with 7 cells, then one blank for each weekday before the 1st. If the 1st
        // is a Wednesday, DAY_OF_WEEK is 4, first is 10, and day d sits at index 9 + d.
        Calendar c = Calendar.getInstance();
        int today = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        int first = 7 + c.get(Calendar.DAY_OF_WEEK) - 1;
        // Today is marked late and yesterday as leaving early; a day without a record shows only
        // its number.
        assertEquals(today + "\n迟到", days.getItem(first + today - 1));
        // The grid ends on the month's last day, with no trailing blanks.
        assertEquals(first + c.getActualMaximum(Calendar.DAY_OF_MONTH), days.getCount());
        // From the 3rd onward, yesterday and the 1st are separate cells.
        if (today > 2) {
            assertEquals((today - 1) + "\n早退", days.getItem(first + today - 2));
            assertEquals("1", days.getItem(first));
        }
    }

    @Test
    public void subordinatesAreCountedByStatusAndTheStatusChanges() throws Exception {
        login("13900000000", "1001", PrefUtils.AUTHORITY_PRINCIPAL);
        ActivityController<CalendarActivity> controller = Robolectric.buildActivity(CalendarActivity.class).setup();
        CalendarActivity calendar = controller.get();
        // The second tab shows seven status counts for the subordinates.
        click(v(calendar, R.id.r_btn_2));
        waitFor(() -> counts(calendar).equals("1 1 0 0 0 1 0"));
        click(v(calendar, R.id.r_btn_type2));
        GridView people = v(calendar, R.id.gv_group_subordinates);
        assertEquals("李小红", ((String[]) people.getAdapter().getItem(0))[0]);
        shadowOf(people).performItemClick(0);
        ChangeSubordinateActivity change = Robolectric.buildActivity(ChangeSubordinateActivity.class,
                shadowOf(calendar).getNextStartedActivity()).setup().get();
        assertEquals("迟到", text(change, R.id.tv_status));
        click(v(change, R.id.iv_change_status));
        // Item 4 is 请假; the reloaded counts then move one from the second position to the fifth.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
        waitFor(() -> text(change, R.id.tv_status).equals("请假"));
        controller.pause().resume();
        waitFor(() -> counts(calendar).equals("1 0 0 0 1 1 0"));
        // The other period gives the same total of three, all in the sixth count.
        click(v(calendar, R.id.rl_time_group));
        assertEquals("0 0 0 0 0 3 0", counts(calendar));
    }

    @Test
    public void attendanceRecordsAreListedNewestFirst() throws Exception {
        login("13900000000", "1001", PrefUtils.AUTHORITY_PRINCIPAL);
        // Started with the push extra; records come newest first, each line ending with time,
        // half-day, status and gate.
        AttendanceActivity attendance = Robolectric.buildActivity(AttendanceActivity.class,
                new Intent().putExtra("push", "push")).setup().get();
        ListView rows = v(attendance, R.id.lv_attendance);
        waitFor(() -> rows.getCount() == 3);
        String[] first = (String[]) rows.getAdapter().getItem(0);
        assertTrue(first[0], first[0].endsWith("08:12  上午  迟到\n东门"));
        assertTrue(((String[]) rows.getAdapter().getItem(1))[0].contains("16:40  下午  早退"));
    }

    /** As the login screens do: token, staff and class rows, staff id, type, school and authority. */
    private void login(String phone, String uid, String authority) throws Exception {
        LoginModule login = LoginModule.getInstance();
        await(cb -> login.requestForVerify(phone, cb));
        JUserBean user = (JUserBean) await(cb -> login.loginByPhone(phone, server.lastCode(phone), cb));
        // The token is set first, so the staff and class requests that follow carry it.
        HttpUtils.getInstance().setToken(user.data.id);
        JStaffBean staff = (JStaffBean) await(cb -> login.getStaffData(uid, cb));
        // The staff row and each class row go into the local database, where screens such as the
        // leave form find the class name.
        DbUtil.insertStaffInfo(staff);
        for (JStaffBean.DataBean.RelationshipsBean.ClassesBean clazz : staff.data.relationships.classes) {
            DbUtil.insertClazzInfo((JClazzBean) await(cb -> login.getClazzData(clazz.id, cb)));
        }
        PrefUtils.setStaffId(staff.data.id);
        PrefUtils.setType(PrefUtils.TYPE_STAFF);
        PrefUtils.setSchoolId(staff.data.relationships.school.id);
        PrefUtils.setAuthority(authority);
    }

    /** onSuccess's data or onFailure's message. */
    private static Object await(Consumer<ICallBack> call) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        call.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                result.complete(data);
            }

            @Override
            public void onFailure(String msg) {
                // Failure also completes normally, with the message, so tests can compare refusal
                // texts; a call not answered within 5 seconds makes get throw TimeoutException.
                result.complete(msg);
            }
        });
        return result.get(5, TimeUnit.SECONDS);
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper so results posted from HTTP
     * threads run; the final assert fails if the condition never held.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks submit and checks that the latest toast is the expected refusal.
     */
    private static void submit(View submit, String refusal) {
        click(submit);
        assertEquals(refusal, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Drives the date dialog and then the time dialog it opens, each through its positive button;
     * month 0 is January, and minutes are always 0.
     */
    private static void pickTime(View row, int day, int hour) {
        click(row);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2030, 0, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Generic, so callers get a ListView, GridView and the like without a cast.
     */
    private static <T extends View> T v(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** tv_count_1 … 7. */
    private static String counts(Activity calendar) {
        // Joins the texts of the first seven children with spaces, e.g. 1 1 0 0 0 1 0.
        ViewGroup row = v(calendar, R.id.ll_calendar_count);
        String counts = "";
        for (int i = 0; i < 7; i++) {
            counts += " " + ((TextView) row.getChildAt(i)).getText();
        }
        return counts.trim();
    }

    /** Name, type and status of the first row. */
    private static String row(ListView rows) {
        // Builds row 0 fresh from the adapter and joins its three texts with spaces.
        View row = rows.getAdapter().getView(0, null, rows);
        return ((TextView) row.findViewById(R.id.tv_qingjia_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_qingjia_content)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_qingjia_level)).getText();
    }

    /**
     * Depth-first search, because CustomToolbar's text actions have no id.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
