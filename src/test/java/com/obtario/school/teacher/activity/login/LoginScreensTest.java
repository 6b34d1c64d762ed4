/*
 * Exercises the login, verify, WeChat bind and splash screens under Robolectric against a
 * SchoolServer that the @Before method starts on a free port and publishes in the school.server
 * property. The @After method stops the server and clears the two wechat properties, so each test
 * starts without a WeChat identity. Screens are built with their intents, buttons are clicked by
 * resource name, and next polls for whichever screen the application starts after server replies
 * arrive. Tests cover a full code login and its stored data, rejected phone and code input, WeChat
 * login for bound and unbound accounts, and splash routing.
 */
package com.obtario.school.teacher.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.activity.SplashActivity;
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

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screens against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest {
    private SchoolServer server;

    @Before
    public void startServer() {
        server = SchoolServer.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("wechat.openid");
        System.clearProperty("wechat.nickname");
    }

    /** The screen started next, waiting up to 5 s for the HTTP replies; null if none. */
    private static Intent next() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Reads the application's queue rather than one activity's, so a screen started by any
            // activity is seen; each intent found is consumed.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static String screen(Intent intent) {
        // Keeps only the text after the last dot, so ".login.CheckVerifyActivity" becomes
        // "CheckVerifyActivity".
        return intent.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static void click(Activity screen, String id) {
        // Looks up the view id by its resource name so tests can use layout names such as
        // btn_keyboard_3, then idles the looper so the click's posted work runs.
        screen.findViewById(screen.getResources().getIdentifier(id, "id", screen.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Phone entry, then the code that the server sent typed on the keypad; gives the verify screen. */
    private CheckVerifyActivity verifyScreen(String phone) throws InterruptedException {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        login.etPhone.setText(phone);
        click(login, "btn_get_verify");
        Intent intent = next();
        assertEquals("CheckVerifyActivity", screen(intent));
        return open(CheckVerifyActivity.class, intent);
    }

    private void codeLogin(String phone) throws InterruptedException {
        CheckVerifyActivity verify = verifyScreen(phone);
        // Types each digit of the code the server last sent for the phone on the on-screen keypad.
        for (char digit : server.lastCode(phone).toCharArray()) {
            click(verify, "btn_keyboard_" + digit);
        }
        click(verify, "btn_login");
        // A successful login must open the main screen and finish the verify screen.
        assertEquals("MainActivity", screen(next()));
        assertTrue(verify.isFinishing());
    }

    @Test
    public void codeLoginFillsTheDatabaseAndOpensMain() throws Exception {
        codeLogin("13900000000");
        assertTrue(PrefUtils.getLoginState());
        // The expected values come from the server's seeded staff user: uid, staff type, principal
        // authority, school 3 and class 5.
        assertEquals("1001", PrefUtils.getUid());
        assertEquals(PrefUtils.TYPE_STAFF, PrefUtils.getType());
        assertEquals(PrefUtils.AUTHORITY_PRINCIPAL, PrefUtils.getAuthority());
        assertEquals("21", DbUtil.getStaffInfo().getStaffId());
        assertEquals("阳光幼儿园", DbUtil.getSchoolInfo("3").getName());
        assertEquals("王小明", DbUtil.getStudentInfo("7").getName());
        assertEquals("3", PrefUtils.getSchoolId());
        assertEquals("5", PrefUtils.getCurClazzId());
    }

    @Test
    public void badPhoneAndWrongCodeStay() throws Exception {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        click(login, "btn_get_verify");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Too short a number gets a format toast; the empty phone before it gets a different one.
        login.etPhone.setText("1390000");
        click(login, "btn_get_verify");
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        login.etPhone.setText("13600000000");
        click(login, "btn_get_verify");
        // A well-formed number the server does not know opens no screen.
        assertNull(next());
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());

        CheckVerifyActivity verify = verifyScreen("13900000000");
        String code = server.lastCode("13900000000");
        // Types the first three digits of the real code followed by 5.
        for (char digit : (code.substring(0, 3) + "5").toCharArray()) {
            click(verify, "btn_keyboard_" + digit);
        }
        // A fifth digit is ignored once four digits are shown, so the boxes still read the first
        // three digits plus 5.
        click(verify, "btn_keyboard_" + code.charAt(3));
        assertEquals(code.substring(0, 3) + "5", verify.tvVerify1.getText() + "" + verify.tvVerify2.getText()
                + verify.tvVerify3.getText() + verify.tvVerify4.getText());
        // Deletes the last digit, leaving three, which login refuses with a toast asking for four
        // digits.
        click(verify, "btn_keyboard_cut");
        click(verify, "btn_login");
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        // Adds one to the real fourth digit, wrapping 9 to 0, so the code is always wrong in
        // exactly that digit.
        click(verify, "btn_keyboard_" + (char) ('0' + (code.charAt(3) - '0' + 1) % 10));
        click(verify, "btn_login");
        assertNull(next());
        assertEquals("验证码有误", ShadowToast.getTextOfLatestToast());
        assertFalse(verify.isFinishing() || PrefUtils.getLoginState());
    }

    @Test
    public void weChatBoundLogsInUnboundBindsAPhone() throws Exception {
        // With no wechat.openid property set, authorisation fails and no screen opens.
        click(Robolectric.setupActivity(LoginActivity.class), "btn_wx_login");
        assertNull(next());
        assertEquals("微信授权失败", ShadowToast.getTextOfLatestToast());

        // An openid already bound to a user logs straight in as a parent with two stored students.
        System.setProperty("wechat.openid", "o-1002");
        click(Robolectric.setupActivity(LoginActivity.class), "btn_wx_login");
        assertEquals("MainActivity", screen(next()));
        assertEquals(PrefUtils.TYPE_PARENT, PrefUtils.getType());
        assertEquals(2, DbUtil.getUserDaoSession().getStudentInfoDao().count());

        System.setProperty("wechat.openid", "o-new");
        // A nickname containing a quote and a backslash must reach the bind screen unchanged.
        System.setProperty("wechat.nickname", "小\"张\\");
        click(Robolectric.setupActivity(LoginActivity.class), "btn_wx_login");
        Intent intent = next();
        assertEquals("CheckVerifyBindPhoneActivity", screen(intent));
        assertEquals("小\"张\\", intent.getStringExtra("nickname"));
        CheckVerifyBindPhoneActivity bind = open(CheckVerifyBindPhoneActivity.class, intent);
        bind.etPhone.setText("13700000000");
        click(bind, "btn_get_verify");
        // The bind screen's code request gives no screen change to wait for, so this polls the
        // server for the sent code instead.
        for (int i = 0; i < 100 && server.lastCode("13700000000") == null; i++) {
            Thread.sleep(50);
        }
        bind.etVerify.setText(server.lastCode("13700000000"));
        click(bind, "btn_bind");
        assertEquals("MainActivity", screen(next()));
        // Binding stores the openid on the server user for that phone and in preferences.
        assertEquals("o-new", SchoolServer.str(server.findBy("users", "phone", "13700000000"), "openid"));
        assertEquals("o-new", PrefUtils.getOpenid());
        assertEquals(PrefUtils.AUTHORITY_TEACHER, PrefUtils.getAuthority());
    }

    @Test
    public void splashRoutesToGuideLoginOrMainWithANewToken() throws Exception {
        Robolectric.setupActivity(SplashActivity.class);
        // Advancing the looper clock by 2 s lets the splash screen's delayed routing run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A fresh install has not shown the guide, so the splash opens it; once it is marked
        // shown, the splash opens login instead.
        assertEquals("GuideActivity", screen(next()));
        PrefUtils.setGuideShow(true);
        Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("LoginActivity", screen(next()));

        codeLogin("13700000000");
        String token = PrefUtils.getToken();
        Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", screen(next()));
        // With a stored token, the splash opens main and replaces the token with a new one.
        assertNotEquals(token, PrefUtils.getToken());
        PrefUtils.setToken("tok-unknown");
        Robolectric.setupActivity(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("MainActivity", screen(next()));
        // A token the server does not know still routes to main but is left unchanged.
        assertEquals("tok-unknown", PrefUtils.getToken());
    }
}
