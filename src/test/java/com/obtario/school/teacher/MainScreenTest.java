/*
 * Robolectric tests for the main screen after a stored login. They cover switching the four bottom
 * tabs, how loads in the find tab's web view set its toolbar, bottom bar and back handling, which
 * screens page-script calls start, how the find fragment rebuilds its view, and what the share
 * dialog's items do. Each test gets a fresh MainActivity from logIn. The click and load helpers
 * run the main looper afterwards, so posted work has finished before any assertion. The find-page
 * helpers all use the find field, which a test must first fill from MyApplication.findFragment.
 */
package com.obtario.school.teacher;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;

import com.obtario.school.teacher.activity.MainActivity;
import com.obtario.school.teacher.activity.schoolHead.HealthActivity;
import com.obtario.school.teacher.common.MyApplication;
import com.obtario.school.teacher.fragment.FindFragment;
import com.obtario.school.teacher.fragment.MeFragment;
import com.obtario.school.teacher.fragment.MessageFragment;
import com.obtario.school.teacher.fragment.SchoolFragment;
import com.obtario.school.teacher.utils.PrefUtils;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import io.dcloud.feature.internal.sdk.SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StartApp.PageLoads.class)
public class MainScreenTest {
    /**
     * Base of the find page's hash routes; tests append a route such as details?id=1 and check the
     * toolbar state that route brings.
     */
    private static final String PAGE = "http://www.campus-app.example/v3/dist/index.html#/find/";
    private MainActivity main;
    /**
     * Null until a test assigns it from MyApplication.findFragment; load, assertBar, navigate,
     * page and share dereference it without checks.
     */
    private FindFragment find;

    @Before
    public void logIn() {
        // Login state, uid and school id are written before the activity is built, so they are
        // already in place when MainActivity is set up.
        PrefUtils.setLoginState(true);
        PrefUtils.setUid("1001");
        PrefUtils.setSchoolId("3");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void click(View view) {
        view.performClick();
        // Idling the main looper lets tab switches and fragment transactions posted by the click
        // finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tab(Class<?> kind) {
        // Returns the first attached fragment of the class, or null when none has been added yet,
        // which is why the tab test checks for null before isVisible.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) return fragment;
        }
        return null;
    }

    @Test
    public void tabsShowTheirFragmentAndSelection() {
        // Tab containers in the same order as kinds; marks holds text then icon per tab, so tab
        // i's views sit at 2*i and 2*i+1, e.g. tv_message and iv_message for i=2.
        int[] tabs = {R.id.ll_school, R.id.ll_find, R.id.ll_message, R.id.ll_me};
        int[] marks = {R.id.tv_school, R.id.iv_school, R.id.tv_find, R.id.iv_find, R.id.tv_message, R.id.iv_message, R.id.tv_me, R.id.iv_me};
        Class<?>[] kinds = {SchoolFragment.class, FindFragment.class, MessageFragment.class, MeFragment.class};
        // Visits message, me, find, school, then message again, so a tab shown earlier is entered
        // a second time; after each click only the clicked index may have a visible fragment and
        // selected text and icon.
        for (int at : new int[]{2, 3, 1, 0, 2}) {
            click(main.findViewById(tabs[at]));
            for (int i = 0; i < 4; i++) {
                assertEquals(i == at, tab(kinds[i]) != null && tab(kinds[i]).isVisible());
                assertEquals(i == at, main.findViewById(marks[2 * i]).isSelected());
                assertEquals(i == at, main.findViewById(marks[2 * i + 1]).isSelected());
            }
        }
    }

    private void load(String url) {
        find.webviewInstance.loadUrl(url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** inner: a back arrow and no tab bar. */
    private void assertBar(String title, boolean close, boolean share, boolean inner) {
        // findViewsWithText matches any text containing the title, ignoring case, so requiring one
        // match also rules out a second, stale title view.
        ArrayList<View> found = new ArrayList<>();
        find.ctbToolbar.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(title, 1, found.size());
        assertEquals(close, find.getView().findViewById(R.id.ib_close).isShown());
        assertEquals(share, find.ibShare.isShown());
        assertEquals(inner, find.ctbToolbar.getNavigationIcon() != null);
        assertEquals(!inner, main.mainBottom.isShown());
        // Any URL other than h5Util's find URL counts as an inner page, so the arrow and the
        // hidden bottom bar must go together with it.
        assertEquals(inner, !find.webviewInstance.getUrl().equals(main.h5Util.getFind()));
    }

    private void navigate() {
        // Clicks each clickable toolbar child without a content description; the tests use this to
        // press the back arrow.
        for (int i = 0; i < find.ctbToolbar.getChildCount(); i++) {
            View child = find.ctbToolbar.getChildAt(i);
            if (child.getContentDescription() == null && child.isClickable()) click(child);
        }
    }

    private SDK.Plus page() {
        // The object registered on the web view under the name plus, so tests can call exec the
        // way page script does.
        return (SDK.Plus) shadowOf(find.webviewInstance).getJavascriptInterface("plus");
    }

    @Test
    public void findPageEventsDriveTheBarsAndJsCallsOpenScreens() {
        main.findViewById(R.id.ll_find).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The progress bar main_pb must be hidden once the find tab has shown.
        assertFalse(main.findViewById(R.id.main_pb).isShown());
        find = MyApplication.findFragment;
        // Top of find: no close button, share shown, no back arrow, bottom bar visible.
        assertBar("发现", false, true, false);
        load(PAGE + "details?id=1");
        assertBar("详情", true, true, true);
        navigate();
        assertBar("发现", false, true, false);
        load(PAGE + "FamilyActivity");
        // Close on an inner page must lead back to the same top state as pressing back.
        click(find.getView().findViewById(R.id.ib_close));
        assertBar("发现", false, true, false);

        // With this flag at 1, back from the topic page must return the web view to the find URL,
        // reset the flag to 0 and select the school tab.
        main.isSchoolThenJumpInside = 1;
        load(PAGE + "parentChildTopic");
        assertBar("话题社区", false, false, true);
        Robolectric.buildActivity(HealthActivity.class).setup(); // a school page makes its own webview
        navigate();
        assertEquals(main.h5Util.getFind(), find.webviewInstance.getUrl());
        assertEquals(0, main.isSchoolThenJumpInside);
        assertTrue(main.findViewById(R.id.tv_school).isSelected());

        // OpenShop's JSON url becomes the SHOP_URL extra; peek leaves the intent queued, so the
        // following get checks the component of that same start.
        page().exec("OpenShop", "{\"url\":\"https://shop.example/1\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://shop.example/1", shadowOf(main).peekNextStartedActivity().getStringExtra("SHOP_URL"));
        assertEquals(".activity.schoolHead.ShiNiuShop", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
    }

    @Test
    public void findViewMadeAgainHoldsThePageAndOneReceiver() {
        find = MyApplication.findFragment;
        // Detach then attach destroys and rebuilds the fragment's view while keeping the instance,
        // so the same web view must be put back into the new js_contaner_find container.
        main.getSupportFragmentManager().beginTransaction().detach(find).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(find).commitNow();
        assertSame(find.getView().findViewById(R.id.js_contaner_find), find.webviewInstance.getParent());
        Intent destroyed = new Intent("obtario_school_teacher_destoryvideo");
        // Exactly one receiver may exist for the destroy-video broadcast after the rebuild, so
        // making the view again must not register a second one.
        assertEquals(1, shadowOf(main.getApplication()).getReceiversForIntent(destroyed).size());
    }

    private SendMessageToWX.Req share(int item) {
        // Cleared first so an item that sends nothing returns null rather than an earlier request.
        WXAPIFactory.lastReq = null;
        click(find.ibShare);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup list = dialog.findViewById(R.id.hlv_dialog);
        // The item sits three levels down from hlv_dialog: its first child, that child's first
        // child, then the child at the given index.
        click(((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getChildAt(item));
        assertFalse(dialog.isShowing());
        return (SendMessageToWX.Req) WXAPIFactory.lastReq;
    }

    @Test
    public void shareItemsSendThePageOrCopyTheLink() {
        click(main.findViewById(R.id.ll_find));
        find = MyApplication.findFragment;
        load(PAGE + "details?id=2");
        // The shared title and description come from getInfo, while the shared web page URL stays
        // the loaded page; getInfo's link is only what gets copied.
        page().exec("getInfo", "{\"title\":\"开放日\",\"desc\":\"欢迎\",\"img\":\"\",\"link\":\"http://www.campus-app.example/s/2\"}");
        shadowOf(Looper.getMainLooper()).idle();
        for (int item = 0; item < 2; item++) {
            SendMessageToWX.Req req = share(item);
            assertEquals(item == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline, req.scene);
            assertEquals("开放日 欢迎", req.message.title + " " + req.message.description);
            assertEquals(PAGE + "details?id=2", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
        }
        // Item 2 sends no request and instead puts the getInfo link on the clipboard.
        assertNull(share(2));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://www.campus-app.example/s/2", clipboard.getText().toString());
    }
}
