/*
 * Each test starts its own SchoolServer on a free port and points the app at it through the
 * school.server system property. It then drives screens with Robolectric and checks results in
 * three places: the views, the local database or preferences, and the records the server stored.
 * Most tests first call login, which runs the real LoginModule requests in sequence (SMS code,
 * phone login, parent, staff and school data) and writes their answers to the database and
 * preferences. Server-backed work completes asynchronously, so helpers either block on a latch
 * (call) or poll while idling the main looper (waitFor) instead of asserting right after a click.
 */
package com.obtario.school.teacher;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.activity.about.AboutActivity;
import com.obtario.school.teacher.activity.about.ObtarioDetailActivity;
import com.obtario.school.teacher.activity.all.AllActivity;
import com.obtario.school.teacher.activity.city.CityActivity;
import com.obtario.school.teacher.activity.feedback.FeedbackActivity;
import com.obtario.school.teacher.activity.login.LoginActivity;
import com.obtario.school.teacher.activity.my.ChangeName;
import com.obtario.school.teacher.activity.my.MyInforActivity;
import com.obtario.school.teacher.activity.relativemanage.RelativeShipShow;
import com.obtario.school.teacher.activity.setting.ChangeLanguageAct;
import com.obtario.school.teacher.activity.setting.ChangeStateActivity;
import com.obtario.school.teacher.activity.setting.SettingActivity;
import com.obtario.school.teacher.jbean.JParentBean;
import com.obtario.school.teacher.jbean.JSchoolBean;
import com.obtario.school.teacher.jbean.JStaffBean;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.module.MeModel;
import com.obtario.school.teacher.utils.DbUtil;
import com.obtario.school.teacher.utils.H5Util;
import com.obtario.school.teacher.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The me tab's screens against the school server replacement: profile, name, relation, head image,
 * city, settings and log-out, language, identity, about and feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {
    /**
     * Recreated for each test, so every test begins with the server's starting records; pickHead
     * reads its files list to build the expected upload URL.
     */
    private SchoolServer server;

    @Before
    public void startServer() {
        // Port 0 lets the server take any free port, which getPort then reports for the
        // school.server property.
        server = SchoolServer.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        // Runs after every test, failed ones included, so no server is left listening.
        server.stop();
    }

    @Test
    public void myInfoShowsRowsAndSavesRelationAndHeadImage() throws Exception {
        // This number holds both a parent and a staff role, as the identity test also shows.
        login("13900000000");
        MyInforActivity info = open(MyInforActivity.class);
        assertEquals("王芳", text(info, R.id.tv_parent_name));
        assertEquals("妈妈", text(info, R.id.tv_myinfo_relative));
        // In parent mode the staff name row is hidden.
        assertEquals(View.GONE, info.findViewById(R.id.rl_staff_name).getVisibility());
        click(info.findViewById(R.id.rl_parent_name));
        assertEquals("王芳", started(info, ChangeName.class).getStringExtra("name"));

        click(info.findViewById(R.id.rl_parent_relative));
        // The relation picker answers with the new relation in extra member; it must reach the
        // view, the local row from DbUtil.getPrimary("31", "7") and server kinships record 61.
        shadowOf(info).receiveResult(started(info, RelativeShipShow.class), Activity.RESULT_OK,
                new Intent().putExtra("member", "爸爸"));
        waitFor(() -> "爸爸".equals(text(info, R.id.tv_myinfo_relative)));
        assertEquals("爸爸", DbUtil.getPrimary("31", "7").get(0).getRelation());
        assertEquals("爸爸", stored("kinships", "61", "relation"));

        String parentHead = pickHead(info);
        assertEquals(parentHead, DbUtil.getUserDaoSession().getParentInfoDao().loadAll().get(0).getHeadImg());
        assertEquals(parentHead, stored("parents", "31", "headimg"));

        // With the stored type switched to staff, a newly opened screen shows the staff layout: no
        // parent name row, and the school name followed by the roles.
        PrefUtils.setType(PrefUtils.TYPE_STAFF);
        MyInforActivity staff = open(MyInforActivity.class);
        assertEquals(View.GONE, staff.findViewById(R.id.rl_parent_name).getVisibility());
        assertEquals("阳光幼儿园 园长、老师", text(staff, R.id.staff_position));
        String staffHead = pickHead(staff);
        assertEquals(staffHead, DbUtil.getStaffInfo().getHeadImg());
        assertEquals(staffHead, stored("staff", "21", "headimg"));
    }

    @Test
    public void changeNameRefusesEmptyAndSavesName() throws Exception {
        login("13900000000");
        // Built with the name extra that MyInforActivity passes when its name row is tapped.
        ChangeName screen = Robolectric.buildActivity(ChangeName.class,
                new Intent().putExtra("name", "王芳")).setup().get();
        EditText name = (EditText) screen.findViewById(R.id.et_change_name);
        assertEquals("王芳", name.getText().toString());
        // Whitespace-only input counts as empty: saving shows a toast and the screen stays open.
        name.setText("  ");
        View save = withText((ViewGroup) screen.findViewById(R.id.ctb_toolbar), "保存");
        click(save);
        assertEquals("姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        // A name containing a double quote must arrive unchanged both in the local parent row and
        // on the server.
        name.setText("王\"芳芳");
        click(save);
        waitFor(screen::isFinishing);
        assertEquals("王\"芳芳", DbUtil.getUserDaoSession().getParentInfoDao().loadAll().get(0).getName());
        assertEquals("王\"芳芳", stored("parents", "31", "name"));
    }

    @Test
    public void logoutClearsUserButKeepsGuideAndOpensLogin() throws Exception {
        login("13900000000");
        // Guide flag and region are set beforehand so the test can check that log-out keeps the
        // first and clears the second.
        PrefUtils.setGuideShow(true);
        PrefUtils.setRegionName("深圳");
        SettingActivity settings = open(SettingActivity.class);
        click(settings.findViewById(R.id.fl_setting_about));
        started(settings, AboutActivity.class);

        click(settings.findViewById(R.id.fl_setting_exit));
        waitFor(settings::isFinishing);
        Intent login = started(settings, LoginActivity.class);
        // The login screen must open with exactly these two flags, as a new task that replaces the
        // old one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertTrue(PrefUtils.isGuideShow());
        assertFalse(PrefUtils.getLoginState());
        assertEquals("", PrefUtils.getRegionName());
        assertNull(DbUtil.getUserInfo());
        // After log-out, a request for uid 1001 ends in the failure callback, and call returns its
        // message carrying code 401.
        assertEquals("获取出错 code = 401", call(cb -> MeModel.getInstance().requestForMeInfo("1001", cb)));
    }

    @Test
    public void identitySwitchesOnlyToHeldRoles() throws Exception {
        login("13900000000");
        ChangeStateActivity state = open(ChangeStateActivity.class);
        assertEquals(View.VISIBLE, state.findViewById(R.id.iv_state_parent).getVisibility());
        // Logged in as a parent who is also staff, choosing teacher changes the type, sets school
        // id 3 and moves the check mark.
        click(state.findViewById(R.id.fl_state_teacher));
        assertEquals(PrefUtils.TYPE_STAFF, PrefUtils.getType());
        assertEquals("3", PrefUtils.getSchoolId());
        assertEquals(View.VISIBLE, state.findViewById(R.id.iv_state_teacher).getVisibility());
        assertEquals(View.INVISIBLE, state.findViewById(R.id.iv_state_parent).getVisibility());

        // Database and preferences are wiped so the second login, with a staff-only number, starts
        // from nothing.
        DbUtil.cleanDataBase();
        PrefUtils.cleanSharedPreferences();
        login("13700000000");
        state = open(ChangeStateActivity.class);
        click(state.findViewById(R.id.fl_state_parent));
        // Choosing a role the user lacks only shows a toast; type and marks stay as they were.
        assertEquals("您没有家长身份", ShadowToast.getTextOfLatestToast());
        assertEquals(PrefUtils.TYPE_STAFF, PrefUtils.getType());
        assertEquals(View.INVISIBLE, state.findViewById(R.id.iv_state_parent).getVisibility());
    }

    @Test
    public void languageChoiceIsKeptAndApplied() {
        ChangeLanguageAct language = open(ChangeLanguageAct.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.iv_language_chinese).getVisibility());
        click(language.findViewById(R.id.rl_language_english));
        // The choice is kept under ChangeLanguageAct.LANGUAGE as en and applied to the application
        // context's resources.
        assertEquals("en", PrefUtils.getString(language, ChangeLanguageAct.LANGUAGE, null));
        assertEquals(Locale.ENGLISH, language.getApplicationContext().getResources().getConfiguration().getLocales().get(0));

        // A new screen reads the stored choice back, so English is marked; choosing Chinese then
        // makes SIMPLIFIED_CHINESE the default locale.
        language = open(ChangeLanguageAct.class);
        assertEquals(View.VISIBLE, language.findViewById(R.id.iv_language_english).getVisibility());
        assertEquals(View.INVISIBLE, language.findViewById(R.id.iv_language_chinese).getVisibility());
        click(language.findViewById(R.id.rl_language_chinese));
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault());
    }

    @Test
    public void cityPickIsFilteredStoredAndReturned() {
        CityActivity city = open(CityActivity.class);
        ((SearchView) city.findViewById(R.id.sv_city_search)).setQuery("shen", false);
        // The query shen narrows the list inside islv_city_list, whose first child is the
        // ListView, to three rows, the third being the city checked below.
        ListView list = (ListView) ((ViewGroup) city.findViewById(R.id.islv_city_list)).getChildAt(0);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("深圳", ((TextView) list.getAdapter().getView(2, null, list)).getText().toString());
        // Clicking position 2 must store the city as the region, return it in extra city with
        // RESULT_OK and finish the screen.
        list.performItemClick(null, 2, 2);
        assertEquals("深圳", PrefUtils.getRegionName());
        assertEquals(Activity.RESULT_OK, shadowOf(city).getResultCode());
        assertEquals("深圳", shadowOf(city).getResultIntent().getStringExtra("city"));
        assertTrue(city.isFinishing());
    }

    @Test
    public void feedbackRefusesEmptyThenPostsAndCloses() throws Exception {
        login("13900000000");
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // One button both submits and, after success, closes.
        View button = feedback.findViewById(R.id.btn_submit_or_close);
        click(button);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        ((EditText) feedback.findViewById(R.id.et_feedback_content)).setText("希望增加\"夜间模式\"");
        // The content includes double quotes, which must reach the server unchanged.
        click(button);
        waitFor(() -> feedback.findViewById(R.id.ll_result_area).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, feedback.findViewById(R.id.ll_feedback_area).getVisibility());
        assertEquals("关闭", text(feedback, R.id.btn_submit_or_close));
        // The post must be stored as feedback record 1 under the logged-in uid 1001.
        assertEquals("希望增加\"夜间模式\"", stored("feedback", "1", "content"));
        assertEquals("1001", stored("feedback", "1", "uid"));
        click(button);
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndWebPagesLoadH5Urls() {
        AboutActivity about = open(AboutActivity.class);
        assertEquals("晨曦学园 V1.0", text(about, R.id.textView3));
        click(about.findViewById(R.id.fl_about));
        started(about, ObtarioDetailActivity.class);
        // Each web screen is opened on its own; the URL it loads must equal the one a new H5Util
        // gives.
        WebView company = (WebView) open(ObtarioDetailActivity.class).findViewById(R.id.web_view);
        assertEquals(new H5Util().getAbout(), shadowOf(company).getLastLoadedUrl());
        WebView all = (WebView) open(AllActivity.class).findViewById(R.id.web_view);
        assertEquals(new H5Util().getAll(), shadowOf(all).getLastLoadedUrl());
    }

    /** Picks an image as the head image, waits until it is saved and gives its upload URL. */
    private String pickHead(MyInforActivity info) throws Exception {
        // Toasts are reset so the wait below sees only this upload's toast, not one left from an
        // earlier pick in the same test.
        ShadowToast.reset();
        // A real file is written because the picker result carries its file URI.
        File image = File.createTempFile("head", ".jpg");
        Files.write(image.toPath(), "img".getBytes());
        click(info.findViewById(R.id.bt_change_photo));
        Intent picker = started(info, ImagePickerActivity.class);
        // The picker must be asked for a single image; the default true makes a missing extra fail
        // too.
        assertFalse(picker.getBooleanExtra("multiple", true));
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                ImagePickerActivity.EXTRA_IMAGES, new ArrayList<>(Arrays.asList(Uri.fromFile(image).toString()))));
        waitFor(() -> "头像已更新".equals(ShadowToast.getTextOfLatestToast()));
        // Built from the server's file count and the temp file name, so the second pick in a test
        // expects files/2/ followed by that name.
        return "http://www.campus-app.example/files/" + server.files.size() + "/" + image.getName();
    }

    /** Logs in with the SMS code and stores the user's rows as the login does. */
    private void login(String phone) throws Exception {
        // Requesting a code first makes the server issue one, which lastCode reads for the phone
        // login.
        call(cb -> LoginModule.getInstance().requestForVerify(phone, cb));
        JUserBean user = (JUserBean) call(cb -> LoginModule.getInstance().loginByPhone(phone, server.lastCode(phone), cb));
        DbUtil.insertUserInfo(user);
        // The stored token is the id from the login answer.
        PrefUtils.setToken(user.data.id);
        PrefUtils.setLoginState(true);
        // A failed request returns its message string, so instanceof decides which rows get
        // written; school 3 is only loaded for staff and saved as staff-owned.
        Object parent = call(cb -> LoginModule.getInstance().getParentData(PrefUtils.getUid(), cb));
        if (parent instanceof JParentBean) {
            DbUtil.insertParentInfo((JParentBean) parent);
        }
        Object staff = call(cb -> LoginModule.getInstance().getStaffData(PrefUtils.getUid(), cb));
        if (staff instanceof JStaffBean) {
            DbUtil.insertStaffInfo((JStaffBean) staff);
            DbUtil.insertSchoolInfo((JSchoolBean) call(cb -> LoginModule.getInstance().getSchoolData("3", cb)), DbUtil.OWNER_STAFF);
        }
    }

    /** The data or the failure message that the module call answers. */
    private static Object call(Consumer<ICallBack> request) throws InterruptedException {
        // A one-slot array lets the anonymous callback hand back its result, since it may only
        // capture effectively final locals.
        Object[] out = new Object[1];
        CountDownLatch done = new CountDownLatch(1);
        request.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                out[0] = data;
                done.countDown();
            }

            @Override
            public void onFailure(String msg) {
                out[0] = msg;
                done.countDown();
            }
        });
        // Fails the test if neither callback fires within five seconds; otherwise returns the data
        // on success or the message on failure.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return out[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of a 50 ms sleep plus a looper idle, about five seconds, checking
        // before each round; the final assert reports a timeout.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Idling also re-enables ButterKnife's debounced clicks. */
    private static void click(View view) {
        // Idles the looper after each click so debounced clicks work again for the next tap.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Reads one string field of the server record with this collection and id.
     */
    private String stored(String collection, String id, String key) {
        return SchoolServer.str(server.find(collection, id), key);
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Takes the next started intent off the queue, so successive calls check successive
        // starts, and fails if it targets another class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View withText(ViewGroup group, String text) {
        // Only direct children are searched; when nothing matches, the test fails with the wanted
        // text as the message.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
        }
        throw new AssertionError(text);
    }
}
