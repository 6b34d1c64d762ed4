/*
 * Drives the baby info, relative management and card screens under Robolectric against a
 * SchoolServer that each test instance starts on a free port and the @After method stops. Every
 * test that uses the server first runs login, which sends the verify and login requests through
 * LoginModule and stores the token, staff, class, school, parent and student records in the local
 * database, so screens find their data when they are built. Screens are driven with clicks, and
 * waitFor repeatedly idles the main looper because server replies are delivered back to it
 * asynchronously. Results are checked on both sides: locally through DbUtil and on the server
 * through stored and student.
 */
package com.obtario.school.teacher.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.google.gson.JsonElement;
import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.cardmanage.*;
import com.obtario.school.teacher.activity.mybaby.MyBaByInfo;
import com.obtario.school.teacher.activity.relativemanage.*;
import com.obtario.school.teacher.dao.user.KinShip;
import com.obtario.school.teacher.jbean.*;
import com.obtario.school.teacher.module.*;
import com.obtario.school.teacher.utils.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.ByteArrayInputStream;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * My baby, relatives and cards of a seed user, against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {
    /**
     * Card list id shared by the card management screen and the class card detail screen, both
     * searched with row.
     */
    private static final int CARDS = R.id.lv_card_manage_container;
    /**
     * Port 0 lets the server choose a free port; login reads it back through getPort. JUnit builds
     * a new instance per test, so each test gets its own server.
     */
    private final SchoolServer server = SchoolServer.start(0);

    @After
    public void stop() {
        // Frees the port after every test, including failed ones.
        server.stop();
    }

    // token and documents, stored as the login does
    private void login(String phone) throws Exception {
        // Must be set before the first LoginModule request so that request goes to this server.
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
        LoginModule module = LoginModule.getInstance();
        // Requesting a code first is what makes lastCode return a value for this phone in the next
        // step.
        call(cb -> module.requestForVerify(phone, cb));
        JUserBean user = call(cb -> module.loginByPhone(phone, server.lastCode(phone), cb));
        // The token stored in preferences is the user's data id from the login reply.
        PrefUtils.setToken(user.data.id);
        JUserBean.IncludedBean.AttributesBean who = user.included.get(0).attributes;
        String uid = String.valueOf(who.uid);
        // A staff user gets its staff record, then one class record per class in the staff
        // relationships, then school 3 stored with the staff owner tag.
        if (who.staff == 1) {
            JStaffBean staff = call(cb -> module.getStaffData(uid, cb));
            DbUtil.insertStaffInfo(staff);
            for (JStaffBean.DataBean.RelationshipsBean.ClassesBean c : staff.data.relationships.classes) {
                DbUtil.insertClazzInfo(call(cb -> module.getClazzData(c.id, cb)));
            }
            DbUtil.insertSchoolInfo(call(cb -> module.getSchoolData("3", cb)), DbUtil.OWNER_STAFF);
        }
        // Students are looked up from the kinships DbUtil holds, so insertParentInfo has to run
        // before getKinShip.
        if (who.parent == 1) {
            DbUtil.insertParentInfo(call(cb -> module.getParentData(uid, cb)));
            for (KinShip k : DbUtil.getKinShip()) {
                DbUtil.insertStudentInfo(call(cb -> module.getStudentData(k.getStudentId(), cb)));
            }
        }
        // A user flagged as both parent and staff is stored as a parent.
        PrefUtils.setType(who.parent == 1 ? PrefUtils.TYPE_PARENT : PrefUtils.TYPE_STAFF);
    }

    /**
     * Turns a callback request into a blocking call by waiting up to 10 s for the single entry the
     * callback adds. A success entry is {null, data} and a failure entry is {msg}, so assertNull
     * fails the test with the server message on failure. The result is cast to whatever type the
     * caller assigns.
     */
    private static <T> T call(Consumer<ICallBack> request) throws InterruptedException {
        BlockingQueue<Object[]> reply = new LinkedBlockingQueue<>();
        request.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                reply.add(new Object[]{null, data});
            }

            @Override
            public void onFailure(String msg) {
                reply.add(new Object[]{msg});
            }
        });
        Object[] result = reply.poll(10, TimeUnit.SECONDS);
        assertNull(result[0]);
        return (T) result[1];
    }

    /**
     * Checks the condition before each round, so a condition that already holds costs nothing;
     * otherwise up to 100 rounds of 50 ms sleep plus a looper idle, about 5 s, before the final
     * assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    // ButterKnife's debounce lets the next click in once the looper ran
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text; returns
     * null when nothing matches, and a view that is neither a match nor a ViewGroup ends the
     * search at once.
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

    /**
     * Builds every adapter row fresh with getView instead of reading on-screen children, so rows
     * that were never laid out are still found. Clicking a child of the returned row reaches the
     * listeners the adapter set while building it. Returns null when no row contains the text.
     */
    private static View row(Activity screen, int list, String text) {
        AdapterView<?> view = screen.findViewById(list);
        for (int i = 0; i < view.getAdapter().getCount(); i++) {
            View row = view.getAdapter().getView(i, null, view);
            if (byText(row, text) != null) {
                return row;
            }
        }
        return null;
    }

    /**
     * Takes, and so consumes, the next intent started from the given screen, then builds the
     * activity class named in it with that same intent so its extras arrive.
     */
    private static Activity next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Field of the server's student record with id 7, the child the first tests edit.
     */
    private String student(String field) {
        return stored("students", "id", "7", field);
    }

    private String stored(String collection, String key, String value, String field) {
        JsonElement e = server.findBy(collection, key, value).get(field);
        // Primitive values come back as plain strings; arrays and objects come back as JSON text,
        // which is why the character check compares a JSON array string.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    @Test
    public void babyShownAndSexBirthdayHeadHobbyTagsSaved() throws Exception {
        login("13900000000");
        Activity info = Robolectric.buildActivity(MyBaByInfo.class).setup().get();
        // The three labels are joined with spaces so one assertion checks school, class and
        // character text together.
        assertEquals("阳光幼儿园 太阳班 勇敢、善良", text(info, R.id.tv_student_school) + " " + text(info, R.id.tv_class)
                + " " + text(info, R.id.tv_my_baby_info_character));
        assertEquals(R.id.radioButton_male, ((RadioGroup) info.findViewById(R.id.radioGroup)).getCheckedRadioButtonId());

        // A plain performClick is enough here; the save is asynchronous, so the local value is
        // awaited first and the server value checked afterwards.
        info.findViewById(R.id.radioButton_female).performClick();
        waitFor(() -> "2".equals(DbUtil.getStudentInfo("7").getSex()));
        assertEquals("2", student("sex"));

        click(info.findViewById(R.id.rl_my_baby_info_birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2014, 5, 2) is 2 June 2014 and is shown as
        // 2014-06-02.
        dialog.updateDate(2014, 5, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "2014-06-02".equals(text(info, R.id.tv_my_baby_info_birthday)));
        assertEquals("2014-06-02", student("birthday"));

        Uri head = Uri.parse("content://picked/head.png");
        // Registers two bytes for the picked content URI so the screen can read an image from it.
        shadowOf(info.getContentResolver()).registerInputStream(head, new ByteArrayInputStream(new byte[]{1, 2}));
        click(info.findViewById(R.id.btn_change_header));
        // Answers the picker request as if the user chose that URI; the screen reads the list from
        // the images extra.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("images", new ArrayList<>(Arrays.asList(head.toString()))));
        // Only the file name is checked locally because the stored head path is longer than the
        // picked one; the server must hold the same path.
        waitFor(() -> DbUtil.getStudentInfo("7").getHeadImg().endsWith("/head.png"));
        assertEquals(DbUtil.getStudentInfo("7").getHeadImg(), student("headimg"));

        click(info.findViewById(R.id.rl_my_baby_info_hobby));
        Activity hobby = next(info);
        assertEquals("画画", text(hobby, R.id.et_baby_hobby));
        ((EditText) hobby.findViewById(R.id.et_baby_hobby)).setText("唱歌");
        click(hobby.findViewById(R.id.btn_submitFeature));
        // The hobby screen finishes only after its save, so isFinishing marks the end of the
        // request.
        waitFor(hobby::isFinishing);
        assertEquals("唱歌 唱歌", DbUtil.getStudentInfo("7").getHobby() + " " + student("hobby"));

        click(info.findViewById(R.id.rl_my_baby_info_feature));
        Activity tags = next(info);
        AdapterView<?> grid = tags.findViewById(R.id.sgv_baby_feature);
        // Selects the tags at positions 0 and 3 of the feature grid.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 3, 3);
        ((EditText) tags.findViewById(R.id.et_feature)).setText("爱#画画");
        click(tags.findViewById(R.id.btn_sure));
        waitFor(tags::isFinishing);
        assertEquals(Arrays.asList("活泼", "勇敢", "爱画画"), DbUtil.getCharacter("7"));
        assertEquals("[\"活泼\",\"勇敢\",\"爱画画\"]", student("character"));
    }

    @Test
    public void babyPagerSwitchesChild() throws Exception {
        login("13800000000");
        Activity info = Robolectric.buildActivity(MyBaByInfo.class).setup().get();
        ViewPager pager = info.findViewById(R.id.touxiang_viewpager);
        // The parent logged in here has two children, so the pager has two pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Moving to page 1 switches the current student id to 9 and reloads the class and hobby
        // labels for that child.
        assertEquals("9 月亮班 积木", PrefUtils.getCurStudentId() + " " + text(info, R.id.tv_class) + " "
                + text(info, R.id.tv_my_baby_info_hobby));
    }

    @Test
    public void characterJoinKeepsEverySeparator() {
        // Stores a student whose character array repeats a value; relationships are left empty.
        DbUtil.insertStudentInfo(HttpUtils.getInstance().fromJson("{\"data\":{\"id\":90,\"relationships\":{},"
                + "\"attributes\":{\"character\":[\"a\",\"b\",\"a\"]}}}", JStudentInfoBean.class).getResult());
        // Duplicates and their order are kept: [a, b, a] is read back as three entries.
        assertEquals(Arrays.asList("a", "b", "a"), DbUtil.getCharacter("90"));
        DbUtil.insertCharacter("90", "c#a");
        // insertCharacter replaces the list by splitting at '#', so "c#a" reads back as [c, a].
        assertEquals(Arrays.asList("c", "a"), DbUtil.getCharacter("90"));
    }

    @Test
    public void relativeAddedMadePrimaryAndDeleted() throws Exception {
        login("13900000000");
        ActivityController<RelativeManageActivity> controller = Robolectric.buildActivity(RelativeManageActivity.class).setup();
        Activity list = controller.get();
        Function<String, View> rows = t -> row(list, R.id.lv_relative_container, t);
        // Waits for the logged-in user's own row to carry the primary marker.
        waitFor(() -> byText(rows.apply("13900000000"), "主亲属") != null);

        click(list.findViewById(R.id.rl_relative_manage_add));
        Activity add = next(list);
        // Submitting before a relationship is chosen is refused with a toast and no request.
        click(add.findViewById(R.id.btn_sure_add));
        assertEquals("请选择亲属关系", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.rl_relativeship));
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        // The relationship picker is built from the intent the add screen started for a result.
        Activity ship = Robolectric.buildActivity(RelativeShipShow.class, pick.intent).setup().get();
        ((AdapterView<?>) ship.findViewById(R.id.gv_relative_ship)).performItemClick(null, 0, 0);
        click(ship.findViewById(R.id.btn_add_relative_sure));
        // The picker's result is handed back by hand as the answer to the add screen's request,
        // because separately built activities are not wired together.
        shadowOf(add).receiveResult(pick.intent, shadowOf(ship).getResultCode(), shadowOf(ship).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("爸爸", text(add, R.id.tv_member));
        ((EditText) add.findViewById(R.id.et_relative_name)).setText("王大伟");
        ((EditText) add.findViewById(R.id.et_relative_phone)).setText("13600000000");
        click(add.findViewById(R.id.btn_sure_add));
        waitFor(add::isFinishing);

        // Pausing and resuming the list makes it load again, which is how the new relative
        // appears.
        controller.pause().resume();
        waitFor(() -> byText(rows.apply("13600000000"), "副亲属") != null);
        // The new parent's server id is looked up by the name just typed.
        String added = stored("parents", "name", "王大伟", "id");
        click(rows.apply("王大伟").findViewById(R.id.tv_set_main));
        waitFor(() -> byText(rows.apply("王大伟"), "主亲属") != null);
        // After the switch, the new relative's kinship is primary (1) on the server, while parent
        // 31 is 0 both on the server and locally.
        assertEquals("1 0 0", stored("kinships", "parent_id", added, "is_primary") + " "
                + stored("kinships", "parent_id", "31", "is_primary") + " " + DbUtil.getPrimary("31", "7").get(0).getIsPrimary());

        click(rows.apply("王芳").findViewById(R.id.tv_del));
        waitFor(() -> ((AdapterView<?>) list.findViewById(R.id.lv_relative_container)).getAdapter().getCount() == 1);
        // Deleting a relative removes the kinship record on the server, not only the list row.
        assertNull(server.find("kinships", "61"));
    }

    @Test
    public void parentWithoutStaffSeesTheRelativesNames() throws Exception {
        login("13800000000");
        Activity list = Robolectric.buildActivity(RelativeManageActivity.class).setup().get();
        // A parent who is not staff still gets rows showing the other relatives' names.
        waitFor(() -> row(list, R.id.lv_relative_container, "李强") != null);
    }

    /**
     * Builds a fresh add screen from the same intent each time; checking radio id -1 clears the
     * selection.
     */
    private Activity addCard(Intent intent, int radio, String number) {
        Activity add = Robolectric.buildActivity(CardManageAddActivity.class, intent).setup().get();
        ((RadioGroup) add.findViewById(R.id.radio_group)).check(radio);
        ((EditText) add.findViewById(R.id.et_card_number)).setText(number);
        click(add.findViewById(R.id.btn_add_card_sure));
        return add;
    }

    @Test
    public void cardAddedWithEachTypeEmptyInputRefusedAndLostReported() throws Exception {
        login("13900000000");
        ActivityController<CardManageActivity> controller = Robolectric.buildActivity(CardManageActivity.class).setup();
        Activity cards = controller.get();
        assertNotNull(row(cards, CARDS, "持卡人：王小明"));
        click(byText(cards.findViewById(R.id.ctb_toolbar), "添加"));
        Intent intent = shadowOf(cards).getNextStartedActivity();
        // No card type is chosen, so the add is refused with a toast.
        addCard(intent, -1, "20000001");
        assertEquals("请选择卡片类型", ShadowToast.getTextOfLatestToast());
        Activity student = addCard(intent, R.id.radio_student, "20000001");
        waitFor(student::isFinishing);
        Activity parent = addCard(intent, R.id.radio_parent, "20000002");
        waitFor(parent::isFinishing);
        // The student card is owned by student 7 and the parent card by parent 31.
        assertEquals("7 31", stored("cards", "card_num", "20000001", "owner_id") + " " + stored("cards", "card_num", "20000002", "owner_id"));

        controller.pause().resume();
        // After the reload the list holds the new cards along with those it had before.
        assertEquals(5, ((AdapterView<?>) cards.findViewById(CARDS)).getAdapter().getCount());

        click(row(cards, CARDS, "卡号：00000075").findViewById(R.id.btn_guashi));
        waitFor(() -> byText(row(cards, CARDS, "卡号：00000075"), "已挂失") != null);
        // Reporting a card lost sets status 0 both in the local card table and on the server.
        assertEquals("0 0", DbUtil.getCard(DbUtil.OWNER_STUDENT, "7").get(0).getStatus() + " "
                + stored("cards", "card_num", "00000075", "status"));
    }

    @Test
    public void classRosterSplitByCardAndDetailReportsLost() throws Exception {
        login("13900000000");
        Activity roster = Robolectric.buildActivity(ClassCardActivity.class).setup().get();
        ExpandableListView list = roster.findViewById(R.id.e_lv_class_card);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // The roster arrives asynchronously; the first class is ready once it has three children.
        waitFor(() -> adapter.getChildrenCount(0) == 3);
        AllClazzCardBean.ClazzInfo clazz = (AllClazzCardBean.ClazzInfo) adapter.getGroup(0);
        // The first class is split into one student without a card and two with one.
        assertEquals("1 2 赵小雨", clazz.noCardStudentInfos.size() + " " + clazz.haveCardStudentInfos.size() + " "
                + ((AllClazzCardBean.ClazzInfo.StudentInfo) adapter.getChild(0, 0)).studentName);

        // Flat position 2 of the expandable list opens a student's card detail screen.
        list.performItemClick(null, 2, 0);
        Activity detail = next(roster);
        waitFor(() -> row(detail, CARDS, "卡号：00000075") != null);
        click(row(detail, CARDS, "卡号：00000075").findViewById(R.id.btn_guashi));
        waitFor(() -> row(detail, CARDS, "已挂失") != null);
        click(byText(detail.findViewById(R.id.ctb_toolbar), "添加"));
        // The add button on the detail screen tags its intent with the extra addCard set to
        // ClassCardDetail.
        assertEquals("ClassCardDetail", shadowOf(detail).getNextStartedActivity().getStringExtra("addCard"));
    }
}
