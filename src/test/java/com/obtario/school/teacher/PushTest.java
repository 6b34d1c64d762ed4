/*
 * Robolectric tests feed the app YunBa message broadcasts and connectivity changes, then check the
 * rows written to the Message table through DbUtil and the notifications posted to the shadow
 * NotificationManager. logIn sets the uid, current student id and staff id before each test, and
 * the ignored pushes show that pushes naming another student or staff member are dropped. Each
 * helper that sends a broadcast idles the main looper afterwards, so the app's receiver has run
 * before any assertion. stored and notified then look up the outcome by push type and id, or by
 * notification text.
 */
package com.obtario.school.teacher;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.obtario.school.teacher.dao.user.Message;
import com.obtario.school.teacher.dao.user.MessageDao;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.PrefUtils;

import io.yunba.android.manager.YunBaManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Application context shared by every helper for broadcasts and system services.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        // Student 7 and staff 21 count as this user, so attendance pushes for student 8 or staff
        // 22 are ignored in the second test.
        PrefUtils.setUid("1001");
        PrefUtils.setCurStudentId("7");
        PrefUtils.setStaffId("21");
    }

    private void push(String type, String title, String attributes) {
        // Builds the message JSON by string concatenation and adds the title again as create_time,
        // so stored can check both against one value; nothing is escaped, so titles must not
        // contain double quotes.
        push("{\"title\":\"" + title + "\",\"type\":\"" + type + "\",\"attributes\":{" + attributes + ",\"create_time\":\"" + title + "\"}}");
    }

    private void push(String message) {
        // The explicit package limits delivery to this app's receivers.
        app.sendBroadcast(new Intent("io.yunba.android.MESSAGE_RECEIVED_ACTION").setPackage(app.getPackageName())
                .putExtra("message", message));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private Message stored(String type, String workId, int count, String title, String userId) {
        // Exactly one row must exist per type and work id, so a repeated push for the same id
        // updates its row rather than adding one; the checked fields are joined into one string so
        // a mismatch shows all of them at once.
        List<Message> rows = DbUtil.getUserDaoSession().getMessageDao().queryBuilder()
                .where(MessageDao.Properties.Type.eq(type), MessageDao.Properties.Work_id.eq(workId)).list();
        assertEquals(1, rows.size());
        Message row = rows.get(0);
        assertEquals("1001 " + count + " " + title + " " + title + " " + userId,
                row.getUid() + " " + row.getCount() + " " + row.getTitle() + " " + row.getCreate_time() + " " + row.getUser_id());
        return row;
    }

    private Intent notified(String text, String labelAndScreen) {
        // Matches a notification by its text, then compares its title joined to the dotted simple
        // name of the screen its content intent opens, such as a label followed by .ChatActivity;
        // the component is read before matching, so every posted notification needs an explicit
        // one. No match fails with the text as the message.
        for (Notification n : notifications()) {
            Intent target = shadowOf(n.contentIntent).getSavedIntent();
            String screen = target.getComponent().getClassName();
            if (text.equals(n.extras.getString(Notification.EXTRA_TEXT))) {
                assertEquals(labelAndScreen, n.extras.getString(Notification.EXTRA_TITLE) + screen.substring(screen.lastIndexOf('.')));
                return target;
            }
        }
        throw new AssertionError(text);
    }

    @Test
    public void eachPushTypeIsStoredWithItsCountAndNotified() {
        // The second push for notice 88 leaves one row with count 2 and the newer title.
        push("notice", "运动会", "\"id\":\"88\",\"school_id\":\"3\"");
        stored("notice", "88", 1, "运动会", "3");
        push("notice", "运动会改期", "\"id\":\"88\",\"school_id\":\"3\"");
        stored("notice", "88", 2, "运动会改期", "3");
        assertEquals("push", notified("运动会改期", "公告消息.NoNetNoticeActivity").getStringExtra("push"));
        push("notice", "家长会", "\"id\":\"89\",\"school_id\":\"3\"");
        stored("notice", "89", 1, "家长会", "3");

        // Attendance rows keep an empty work id and the student id as user_id.
        push("attendance", "小明已到校", "\"user_type\":\"1\",\"user_id\":\"7\"");
        stored("attendance", "", 1, "小明已到校", "7");
        assertEquals("push", notified("小明已到校", "接送消息.AttendanceActivity").getStringExtra("push"));

        // Leave records are stored under user_id teacher, with the student's name kept as the
        // row's json.
        push("leave_record", "请假", "\"leave_record_id\":\"55\",\"resource_type\":\"staff_student\",\"user_id\":\"7\",\"user_name\":\"小明\"");
        assertEquals("小明", stored("leave_record", "55", 1, "请假", "teacher").getJson());
        notified("请假", "请假消息.ForLeaveActivity");

        push("school_news", "开放日", "\"news_id\":\"11\",\"school_id\":\"3\"");
        stored("school_news", "11", 1, "开放日", "3");
        assertEquals("11", notified("开放日", "学校消息.NewsActivity").getStringExtra("Id"));

        // Chat rows use the other party's user name as work id and their display name as user_id.
        push("chat", "你好", "\"other_user_name\":\"13800000000\",\"other_name\":\"李\",\"other_head_img\":\"h.jpg\"");
        stored("chat", "13800000000", 1, "你好", "李");
        notified("你好", "聊天消息.ChatActivity");
        // Seven notifications: three notice pushes, the repeat for 88 included, plus one each for
        // attendance, leave, news and chat, so every accepted push posts one.
        assertEquals(7, notifications().size());
    }

    @Test
    public void pushesForOthersAndBadPushesAreIgnored() {
        push("attendance", "小红已到校", "\"user_type\":\"1\",\"user_id\":\"8\"");
        push("attendance", "李老师已到校", "\"user_type\":\"2\",\"user_id\":\"22\"");
        // A truncated message that is not valid JSON must be dropped without storing or notifying
        // anything.
        push("{\"title\":\"坏消息\",\"type\":");
        assertEquals(0, DbUtil.getUserDaoSession().getMessageDao().count());
        assertEquals(0, notifications().size());
    }

    private void connect(int connected) {
        // Sets both Wi-Fi and mobile info so that only the type equal to connected is CONNECTED;
        // -1 matches neither and leaves the device offline. The connectivity broadcast is then
        // sent to this app and the looper idled.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE}) {
            NetworkInfo.State state = type == connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(null, type, 0, true, state));
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectingResubscribesTheUsersTopics() {
        // A logged-in user with uid, school and class set; while offline, nothing is subscribed
        // for the uid.
        PrefUtils.setLoginState(true);
        PrefUtils.setUid("4004");
        PrefUtils.setSchoolId("3");
        PrefUtils.setCurClazzId("5");
        connect(-1);
        assertFalse(YunBaManager.getSubscribedTopics().contains("4004"));
        // On Wi-Fi the uid, school_3 and class_5 topics must all be subscribed.
        connect(ConnectivityManager.TYPE_WIFI);
        assertTrue(YunBaManager.getSubscribedTopics().containsAll(Arrays.asList("4004", "school_3", "class_5")));
        // After the uid changes, reconnecting over mobile subscribes the new uid's topic; the old
        // topic is not checked.
        PrefUtils.setUid("4005");
        connect(ConnectivityManager.TYPE_MOBILE);
        assertTrue(YunBaManager.getSubscribedTopics().contains("4005"));
    }
}
