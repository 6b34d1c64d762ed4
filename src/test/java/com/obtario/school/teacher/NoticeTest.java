/*
 * Robolectric tests drive the notice centre, the notice detail and the compose-and-send screens
 * against a SchoolServer that each test starts and publishes as the school.server system property.
 * Each test first calls login, which runs the LoginModule requests one after another through call
 * and writes token, uid, staff, authority and classes into PrefUtils and DbUtil, so activities
 * built afterwards read that session. Screen loads are asynchronous, so waitFor sleeps and idles
 * the main looper until a condition holds. List rows are read by having the adapter build a fresh
 * row view. Server data is seeded and checked directly through find and data, so assertions cover
 * both screen and stored state.
 */
package com.obtario.school.teacher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.activity.notice.DoPostNoticeActivity;
import com.obtario.school.teacher.activity.notice.NoticeActivity;
import com.obtario.school.teacher.activity.notice.NoticeDetailActivity;
import com.obtario.school.teacher.activity.notice.PostNoticeActivity;
import com.obtario.school.teacher.activity.notice.SelectContactActivity;
import com.obtario.school.teacher.jbean.JClazzBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The notice centre, a notice's detail and sending a notice, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so every test begins from the server's
     * initial data and may seed or read it directly.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        // Port 0 is passed and the bound port is read back through getPort; the address is
        // published as the school.server property before any request in the test is made.
        server = SchoolServer.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsFollowTheRoleAndPageWithLinksNext() throws Exception {
        // This account reaches the audit tab; the second account used at the end of the test does
        // not.
        login("13900000000");
        // Eleven deep copies of notice 81 get ids 100 to 110 and rising create_at values; copying
        // leaves notice 81 itself unchanged, and the extra rows make this tab span two pages.
        for (int i = 0; i < 11; i++) {
            JsonObject copy = server.find("notices", "81").deepCopy();
            copy.addProperty("id", String.valueOf(100 + i));
            copy.addProperty("create_at", 1500000000 + i);
            server.data("notices").add(copy);
        }
        NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView list = (ListView) notices.findViewById(R.id.swipe_target);
        // The first page holds ten rows and the next load-more step brings the count to twelve, so
        // this tab shows its notices as 10 + 2.
        waitFor(() -> list.getCount() == 10);
        assertTrue(text(list, 0).startsWith("【重要】春游通知"));
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) notices.findViewById(R.id.swipeToLoadLayout);
        swipe.setLoadingMore(true);
        waitFor(() -> list.getCount() == 12);
        // Asking for a third page gives the no-more toast, checked at once without waitFor, so
        // that toast must already be shown when setLoadingMore returns.
        swipe.setLoadingMore(true);
        assertEquals("没有更多了", ShadowToast.getTextOfLatestToast());

        // Switching to the audit tab reloads the list with a single row and moves the tab
        // indicator: the request indicator is shown and the notice one hidden.
        notices.findViewById(R.id.btn_notice_audit).performClick();
        waitFor(() -> list.getCount() == 1 && text(list, 0).equals("月亮班家长会"));
        assertEquals(View.VISIBLE, notices.findViewById(R.id.v_notice_request).getVisibility());
        assertEquals(View.INVISIBLE, notices.findViewById(R.id.v_notice_notice).getVisibility());
        notices.findViewById(R.id.btn_notice_my_notice).performClick();
        waitFor(() -> list.getCount() == 10 && text(list, 0).equals("体检安排"));
        // Tapping the first row of the own-notices tab must start the next activity with noticeId
        // 83, the notice behind that row.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("83", shadowOf(notices).getNextStartedActivity().getStringExtra("noticeId"));

        login("13700000000");
        NoticeActivity teacher = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        // For the second account the audit button is hidden, but performClick still fires its
        // listener, and the request ends in the failure toast.
        assertFalse(teacher.findViewById(R.id.btn_notice_audit).isShown());
        teacher.findViewById(R.id.btn_notice_audit).performClick();
        waitFor(() -> "获取失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void detailShowsReadCountsMarksReadAndPassesAudit() throws Exception {
        login("13700000000");
        // As the second account, notice 83 shows one read and one unread out of two recipients.
        NoticeDetailActivity detail = openDetail("83");
        waitFor(() -> "已读 1 / 未读 1 / 共 2 人".equals(textOf(detail, R.id.tv_notice_count)));
        assertEquals("体检安排", textOf(detail, R.id.tv_notice_title));
        assertTrue(textOf(detail, R.id.tv_notice_info).startsWith("王芳"));
        ListView list = (ListView) detail.findViewById(R.id.swipe_target);
        // Row 2 is read as its text1 name plus its trimmed text2 state, which must mark that
        // person as having read the notice.
        assertEquals("张伟 已读", text(list, 2) + " " + text(list, 2, android.R.id.text2).trim());

        login("13900000000");
        // Notice 82 is still pending audit and unread; pressing the toolbar's pass-audit label
        // must set the stored audit_status to "1", read back as a string through SchoolServer.str.
        NoticeDetailActivity principal = openDetail("82");
        waitFor(() -> "已读 0 / 未读 2 / 共 2 人".equals(textOf(principal, R.id.tv_notice_count)));
        assertTrue(textOf(principal, R.id.tv_notice_info).contains("待审核"));
        byText(principal.findViewById(R.id.ctb_toolbar), "通过审核").performClick();
        waitFor(() -> "1".equals(SchoolServer.str(server.find("notices", "82"), "audit_status")));
    }

    @Test
    public void composeRefusesAnEmptyTitleOrContentOrNoRecipients() {
        login("13900000000");
        PostNoticeActivity post = Robolectric.buildActivity(PostNoticeActivity.class).setup().get();
        // The next button is found by its toolbar label; each click below passes one more required
        // field, title first, then content.
        View next = byText(post.findViewById(R.id.ctb_toolbar), "下一步");
        next.performClick();
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());
        ((TextView) post.findViewById(R.id.et_post_notice_title)).setText("放假");
        next.performClick();
        assertEquals("请输入通知内容", ShadowToast.getTextOfLatestToast());
        // A refused click starts nothing, so no Intent is queued.
        assertNull(shadowOf(post).getNextStartedActivity());
        ((TextView) post.findViewById(R.id.et_post_notice_content)).setText("周五放假");
        // Marking the notice important must carry through as the important extra of the Intent
        // that the next button starts.
        post.findViewById(R.id.rb_notice_important).performClick();
        next.performClick();
        Intent started = shadowOf(post).getNextStartedActivity();
        assertEquals("放假", started.getStringExtra("title"));
        assertTrue(started.getBooleanExtra("important", false));

        // The sending screen is built from the compose Intent; with only the first row checked and
        // no contact picked, sending is refused with the pick-recipients toast.
        DoPostNoticeActivity send = Robolectric.buildActivity(DoPostNoticeActivity.class, started).setup().get();
        ((ListView) send.findViewById(R.id.lv_do_post_content)).setItemChecked(0, true);
        byText(send.findViewById(R.id.ctb_toolbar), "发送").performClick();
        assertEquals("请选择发送对象", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sentNoticeShowsUnderMineAndInRecipientsReceived() throws Exception {
        login("13900000000");
        // The image URI is backed by three bytes in the shadow content resolver so the sending
        // screen can read it; the stored notice later holds exactly one image.
        Uri image = Uri.parse("content://media/notice.png");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(image,
                new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ArrayList<String> images = new ArrayList<>();
        images.add(image.toString());
        // The sending screen is built straight from extras with title, content and the one image
        // URI, skipping the compose screen.
        DoPostNoticeActivity send = Robolectric.buildActivity(DoPostNoticeActivity.class, new Intent()
                .putExtra("title", "放假通知").putExtra("content", "周五放假").putStringArrayListExtra("images", images)).setup().get();
        ListView classes = (ListView) send.findViewById(R.id.lv_do_post_content);
        assertEquals("太阳班", text(classes, 0));
        // The first row is the class that login stored, checked together with the second button of
        // the level group.
        classes.setItemChecked(0, true);
        ((RadioButton) ((ViewGroup) send.findViewById(R.id.rg_do_post_level)).getChildAt(1)).setChecked(true);

        // Picking contacts starts SelectContactActivity for a result; that Intent is taken from
        // the queue and used to build the picker by hand.
        send.findViewById(R.id.btn_select_contact).performClick();
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        SelectContactActivity select = Robolectric.buildActivity(SelectContactActivity.class, pick).setup().get();
        ListView contacts = (ListView) select.findViewById(R.id.lv_do_post_content);
        waitFor(() -> contacts.getCount() == 2);
        // Contact rows are plain strings of name, two spaces and phone number; row 1 is the second
        // account.
        assertEquals("张伟  13700000000", contacts.getItemAtPosition(1));
        contacts.setItemChecked(1, true);
        byText(select.findViewById(R.id.ctb_toolbar), "确定").performClick();
        // The picker's result Intent is handed back to the sending screen under the request Intent
        // it was started with; the picked contact then shows as a checked second row.
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertTrue(classes.isItemChecked(1));

        byText(send.findViewById(R.id.ctb_toolbar), "发送").performClick();
        // Sending finishes the screen and starts the notice centre with tab 2, which opens further
        // down on the sender's own notices.
        waitFor(send::isFinishing);
        Intent back = shadowOf(send).getNextStartedActivity();
        assertEquals(2, back.getIntExtra("tab", 0));
        // The new notice takes id 84; its recipients are compared as the JSON text of the stored
        // array, three user ids in that order.
        JsonObject sent = server.find("notices", "84");
        assertEquals("[\"1001\",\"1002\",\"1003\"]", sent.get("recipients").toString());
        assertEquals(1, sent.getAsJsonArray("images").size());
        NoticeActivity mine = Robolectric.buildActivity(NoticeActivity.class, back).setup().get();
        ListView list = (ListView) mine.findViewById(R.id.swipe_target);
        // The own-notices tab now has three rows, the new notice first.
        waitFor(() -> list.getCount() == 3 && text(list, 0).equals("放假通知"));

        login("13700000000");
        NoticeActivity received = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        ListView inbox = (ListView) received.findViewById(R.id.swipe_target);
        // The recipient's received list holds two notices, the new one first.
        waitFor(() -> inbox.getCount() == 2 && text(inbox, 0).equals("放假通知"));
    }

    /** Signs in with the SMS code and stores what the screens read: token, uid, staff, authority, classes. */
    private void login(String phone) {
        // Both stores are wiped first because authority is only ever set to principal below, never
        // reset, so a previous principal login would otherwise carry over to the next account.
        PrefUtils.cleanSharedPreferences();
        DbUtil.cleanDataBase();
        // The verify request must come first: it makes the server issue the code that lastCode
        // then returns for this phone.
        call(cb -> LoginModule.getInstance().requestForVerify(phone, cb));
        JUserBean user = (JUserBean) call(cb -> LoginModule.getInstance().loginByPhone(phone, server.lastCode(phone), cb));
        // The token is the user record's id and the uid comes from the first included entry, so an
        // empty included list throws here.
        PrefUtils.setToken(user.data.id);
        PrefUtils.setUid(String.valueOf(user.included.get(0).attributes.uid));
        JStaffBean staff = (JStaffBean) call(cb -> LoginModule.getInstance().getStaffData(String.valueOf(user.included.get(0).attributes.uid), cb));
        DbUtil.insertStaffInfo(staff);
        PrefUtils.setStaffId(staff.data.id);
        // Any position named principal grants principal authority; with none, the cleared default
        // stays.
        for (JStaffBean.DataBean.AttributesBean.PositionsBean p : staff.data.attributes.positions) {
            if (p.position.equals("principal")) {
                PrefUtils.setAuthority(PrefUtils.AUTHORITY_PRINCIPAL);
            }
        }
        // Each class linked to the staff record is fetched in turn and stored, so screens that
        // read classes from the database find them.
        for (JStaffBean.DataBean.RelationshipsBean.ClassesBean c : staff.data.relationships.classes) {
            DbUtil.insertClazzInfo((JClazzBean) call(cb -> LoginModule.getInstance().getClazzData(c.id, cb)));
        }
        PrefUtils.setType(PrefUtils.TYPE_STAFF);
    }

    /**
     * Runs one LoginModule request and blocks until its callback fires, returning the data, or the
     * message when data is null; a failure callback, a 5 second timeout or an interrupt all
     * surface as AssertionError. Because get blocks this thread without idling the main looper,
     * the callback must arrive from another thread or before accept returns.
     */
    private static Object call(Consumer<ICallBack> request) {
        CompletableFuture<Object> result = new CompletableFuture<>();
        request.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                result.complete(data == null ? msg : data);
            }

            @Override
            public void onFailure(String msg) {
                result.completeExceptionally(new AssertionError(msg));
            }
        });
        try {
            return result.get(5, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the detail screen from an explicit Intent that carries the notice id as the noticeId
     * extra.
     */
    private static NoticeDetailActivity openDetail(String id) {
        return Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class).putExtra("noticeId", id)).setup().get();
    }

    /**
     * Polls at most 100 times, sleeping 50 ms and running the main looper's queued work each
     * round, so about five seconds in all; a condition already true skips the wait, and one still
     * false afterwards fails the test.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(ListView list, int position) {
        return text(list, position, android.R.id.text1);
    }

    /**
     * Asks the adapter for a fresh row, passing null as convertView, so rows off screen can be
     * read too; a row that is itself a TextView is used directly, otherwise the view with the
     * given id inside it.
     */
    private static String text(ListView list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) (row instanceof TextView ? row : row.findViewById(id))).getText().toString();
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first TextView in child order whose text equals the
     * label, shown or hidden, and null when none matches.
     */
    private static View byText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
