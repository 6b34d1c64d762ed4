/*
 * Checks the message screens, the contacts list and chat under Robolectric. Message lists read
 * only rows inserted locally through DbUtil, so those tests run without a server; the others call
 * login, which starts a SchoolServer, sends verify and login requests through LoginModule, and
 * stores only the token and uid. Chat tests also log in extra EMClient instances as peers that
 * send and record messages. waitFor idles the main looper while asynchronous loads finish, and
 * @After stops the server only when a test started one.
 */
package com.obtario.school.teacher.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.hyphenate.chat.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessageListener;
import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.contacts.ChatActivity;
import com.obtario.school.teacher.activity.contacts.ContactsActivity;
import com.obtario.school.teacher.activity.leave.LeaveInfoActivity;
import com.obtario.school.teacher.activity.notice.NoNetNoticeActivity;
import com.obtario.school.teacher.activity.notice.NoticeDetailActivity;
import com.obtario.school.teacher.activity.school.NewsActivity;
import com.obtario.school.teacher.dao.user.ContactList;
import com.obtario.school.teacher.dao.user.EmMessage;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static com.obtario.school.server.SchoolServer.obj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    private SchoolServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void messageScreensListTheirStoredMessagesNewestFirstAndOpenThem() {
        // Messages are filtered by this uid; the row for uid 1002 must never appear.
        PrefUtils.setUid("1001");
        DbUtil.insertMessage("1001", "notice", "{}", "开学通知", "3", "1510000000", "41", "");
        DbUtil.insertMessage("1001", "notice", "{}", "放假通知", "3", "1520000000", "42", "");
        DbUtil.insertMessage("1002", "notice", "{}", "别人的通知", "3", "1530000000", "43", "");
        DbUtil.insertMessage("1001", "school_news", "{}", "运动会", "3", "1510000000", "12", "");
        DbUtil.insertMessage("1001", "leave_record", "李强", "李强请假", "teacher", "1510000000", "51", "teacher");
        DbUtil.insertMessage("1001", "leave_record", "李强", "待园长审批", "principal", "1510000000", "52", "principal");
        DbUtil.insertMessage("1001", "leave_record", "王芳", "孩子请假", "31", "1510000000", "53", "parent");

        // Notices come newest first, so position 0 is notice 42 (timestamp 1520000000) and, on the
        // push screen, position 1 is 41.
        assertOpens(new Intent(), NoticeMessageActivity.class, R.id.lv_notice, 2, 0, NoticeDetailActivity.class, "noticeId", "42");
        assertOpens(new Intent().putExtra("push", "push"), NoNetNoticeActivity.class, R.id.lv_notice, 2, 1,
                NoticeDetailActivity.class, "noticeId", "41");
        assertOpens(new Intent(), NewsMessageActivity.class, R.id.lv_message, 1, 0, NewsActivity.class, "Id", "12");
        // Each leave record carries a role in its last field; before any authority is set, the
        // list shows only the teacher record 51.
        assertOpens(new Intent(), LeaveMessageActivity.class, R.id.lv_message, 1, 0, LeaveInfoActivity.class, "leaveId", "51");
        PrefUtils.setAuthority(PrefUtils.AUTHORITY_PRINCIPAL);
        // With principal authority, only the record waiting for the principal, 52, is listed.
        assertOpens(new Intent(), LeaveMessageActivity.class, R.id.lv_message, 1, 0, LeaveInfoActivity.class, "leaveId", "52");
        PrefUtils.setType(PrefUtils.TYPE_PARENT);
        PrefUtils.setParentId("31");
        // A parent sees only the record addressed to that parent id, 53.
        assertOpens(new Intent(), LeaveMessageActivity.class, R.id.lv_message, 1, 0, LeaveInfoActivity.class, "leaveId", "53");
    }

    @Test
    public void findMessageShowsTheEmptyPanelUntilThereAreFindMessages() {
        PrefUtils.setUid("1001");
        FindMessage empty = Robolectric.buildActivity(FindMessage.class).setup().get();
        // With no find messages for the user, the empty panel is shown.
        assertEquals(View.VISIBLE, empty.no_message_relativeLayout.getVisibility());
        DbUtil.insertMessage("1001", "find", "{}", "新话题", "", "1510000000", "", "");
        // A new screen is needed because the list is read when the screen is set up.
        FindMessage some = Robolectric.buildActivity(FindMessage.class).setup().get();
        assertEquals(View.GONE, some.no_message_relativeLayout.getVisibility());
        assertEquals(1, some.listView.getCount());
    }

    @Test
    public void contactsAreReloadedFromEveryPageAndOpenTheChat() throws Exception {
        login("13900000000");
        // A local contact that the server does not return is stored before the screen loads.
        DbUtil.getUserDaoSession().getContactListDao().insert(new ContactList(null, "staff", "", "13600000000", "旧联系人", ""));
        for (int i = 0; i < 10; i++) {
            // Adds ten staff with matching users to the server so the contacts reply is long
            // enough to cover several pages.
            server.data("users").add(obj("id", "20" + i, "phone", "1350000000" + i));
            server.data("staff").add(obj("id", "9" + i, "uid", "20" + i, "name", "老师" + i, "headimg", "", "school_id", "3",
                    "positions", new JsonArray()));
        }
        ContactsActivity screen = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        ListView list = (ListView) screen.findViewById(R.id.lv_contacts);
        // The reload is asynchronous; the list and the local contact table must both end with 12
        // entries.
        waitFor(() -> list.getCount() == 12);
        assertEquals(12, DbUtil.getUserDaoSession().getContactListDao().count());
        // List items are string arrays with the name at index 1 and the phone at index 2.
        assertEquals("李小红爸爸", ((String[]) list.getItemAtPosition(0))[1]);
        assertEquals("13800000000", ((String[]) list.getItemAtPosition(0))[2]);
        list.performItemClick(null, 1, 0);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Clicking a contact opens chat with that contact's phone as the phone extra.
        assertEquals("13700000000", chat.getStringExtra("phone"));
    }

    @Test
    public void chatOpensTheNewestConversationSendsReceivesAndCountsUnread() throws Exception {
        login("13900000000");
        DbUtil.getUserDaoSession().getContactListDao().insert(new ContactList(null, "parent", "", "13800000000", "李小红爸爸", "8"));
        // Two stored conversations; the one with the later time, 2000, is the one the chat screen
        // opens.
        DbUtil.insertEmMessage("1001", "13700000000", "张伟", "", "开会", "1000");
        DbUtil.insertEmMessage("1001", "13800000000", "李小红爸爸", "", "请假", "2000");
        List<String> received = new ArrayList<>();
        // Peers log in as the two contacts; only the parent peer's received messages are recorded.
        EMClient parent = peer("13800000000", received);
        EMClient teacher = peer("13700000000", new ArrayList<String>());

        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        ChatActivity chat = controller.get();
        // Opening the newest conversation resets its unread count to 0, while the older one keeps
        // 1.
        assertEquals(0, conversation("13800000000").getCount());
        assertEquals(1, conversation("13700000000").getCount());
        waitFor(() -> EMClient.getInstance().isLoggedIn());
        ((TextView) chat.findViewById(R.id.et_chat)).setText("你好");
        chat.findViewById(R.id.btn_chat_send).performClick();
        // Sending from the screen reaches the open peer, recorded as sender phone, colon, text.
        assertEquals("[13900000000:你好]", received.toString());
        parent.sendMessage("13900000000", "收到");
        teacher.sendMessage("13900000000", "明天见");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收到", conversation("13800000000").getText());
        // A reply in the open conversation updates its last text and leaves its unread count at 0.
        assertEquals(0, conversation("13800000000").getCount());
        assertTrue(conversation("13700000000").getCount() > 1);
        // The other conversation's unread count grows, and row 0 of the chat list shows its last
        // text with that count.
        assertEquals("明天见（" + conversation("13700000000").getCount() + "条未读）",
                ((String[]) ((ListView) chat.findViewById(R.id.lv_chat)).getItemAtPosition(0))[2]);
        // Destroys the chat screen at the end of the test.
        controller.destroy();
    }

    private static EmMessage conversation(String phone) {
        // Returns the stored conversation for that phone under user 1001, failing with the phone
        // as message when there is none.
        for (EmMessage m : DbUtil.getEmMessage("1001")) if (m.getPhone().equals(phone)) return m;
        throw new AssertionError(phone);
    }

    private static EMClient peer(String phone, final List<String> received) {
        // A separate EMClient instance acting as the other party; login callbacks are ignored.
        EMClient client = new EMClient();
        client.login(phone, "", new EMCallBack() {
            public void onSuccess() {
            }

            public void onError(int code, String error) {
            }
        });
        client.addMessageListener(new EMMessageListener() {
            public void onMessageReceived(String from, String text) {
                received.add(from + ":" + text);
            }
        });
        return client;
    }

    private void assertOpens(Intent intent, Class<? extends Activity> screen, int listId, int rows, int position,
                             Class<?> target, String key, String value) {
        // Builds the screen, checks its row count and that the row at position has subtitle text,
        // then clicks it and checks the screen started and the id extra passed.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        ListView list = activity.findViewById(listId);
        assertEquals(rows, list.getCount());
        assertTrue(((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_message_sub)).getText().length() > 0);
        list.performItemClick(null, position, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    /** Starts the server replacement and logs in with that phone through LoginModule. */
    private void login(String phone) throws Exception {
        // Assigning the field here is what lets @After stop the server.
        server = SchoolServer.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
        call(cb -> LoginModule.getInstance().requestForVerify(phone, cb));
        // Requesting a code first is what makes lastCode return one; only the token and uid are
        // stored, no user records.
        JUserBean user = (JUserBean) call(cb -> LoginModule.getInstance().loginByPhone(phone, server.lastCode(phone), cb));
        PrefUtils.setToken(user.data.id);
        PrefUtils.setUid(String.valueOf(user.included.get(0).attributes.uid));
    }

    /**
     * Blocks on a latch for up to 5 s; a failure also releases it but leaves the result null.
     */
    private static Object call(Consumer<ICallBack> request) throws InterruptedException {
        final Object[] result = new Object[1];
        final CountDownLatch done = new CountDownLatch(1);
        request.accept(new ICallBack() {
            public void onSuccess(String msg, Object data) {
                result[0] = data;
                done.countDown();
            }

            public void onFailure(String msg) {
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return result[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of 50 ms sleep and a looper idle, about 5 s, before the condition is
        // asserted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
