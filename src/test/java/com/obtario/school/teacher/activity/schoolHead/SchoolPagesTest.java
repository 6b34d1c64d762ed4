/*
 * Checks in Robolectric what the school-head screens do. Web pages load their H5Util address and
 * go back through web history before closing. The health page waits for a network and a retry.
 * FindFragment opens one video player at a time until that player is destroyed. The shop loads its
 * address and logs in against a local SchoolServer. Login state reaches the app through PrefUtils
 * and the school.server system property.
 */
package com.obtario.school.teacher.activity.schoolHead;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.R;
import com.obtario.school.teacher.activity.MainActivity;
import com.obtario.school.teacher.fragment.FindFragment;
import com.obtario.school.teacher.utils.H5Util;
import com.obtario.school.teacher.utils.PrefUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchoolPagesTest {

    /**
     * Creates, starts and resumes the activity with the given intent, so its views and web view
     * exist when the test checks them.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Gives the first ImageButton child, which the tests click as the navigation button; the loop
     * has no upper bound, so a toolbar without such a child must not be passed.
     */
    private View nav(android.view.ViewGroup toolbar) {
        for (int i = 0; ; i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) return toolbar.getChildAt(i);
        }
    }

    @Test
    public void pagesLoadTheirAddressAndGoBackBeforeClosing() {
        H5Util h5 = new H5Util();
        // The two arrays pair by index, so the page at index i must load the address at index i
        // and their orders have to match.
        String[] urls = {h5.getMailbox(), h5.getSchedule(), h5.getSchoolActivities(), h5.getSchoolBus(), h5.getSchoolOa(), h5.getTuitionFee()};
        Class<?>[] pages = {MailboxActivity.class, ScheduleActivity.class, SchoolActivitiesActivity.class,
                SchoolBusActivity.class, SchoolOaActivity.class, TuitionFeeActivity.class};
        for (int i = 0; i < pages.length; i++) {
            H5PageActivity page = open(pages[i].asSubclass(H5PageActivity.class), null);
            assertEquals(urls[i], shadowOf(page.webView).getLastLoadedUrl());
        }
        MailboxActivity mailbox = open(MailboxActivity.class, null);
        // With web history to return to, the navigation click goes back once and the activity
        // stays open; with none, the same click finishes it.
        shadowOf(mailbox.webView).setCanGoBack(true);
        nav(mailbox.ctbToolbar).performClick();
        assertEquals(1, shadowOf(mailbox.webView).getGoBackInvocations());
        shadowOf(mailbox.webView).setCanGoBack(false);
        nav(mailbox.ctbToolbar).performClick();
        assertTrue(mailbox.isFinishing());
    }

    @Test
    public void retryPageLoadsOnlyWithTheNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network when the page opens, so it shows the error panel and creates no web
        // view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HealthActivity health = open(HealthActivity.class, null);
        assertEquals(View.VISIBLE, health.findViewById(R.id.ll_error).getVisibility());
        assertNull(health.webView);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        health.findViewById(R.id.bt_reConnect).performClick();
        // Runs the work the retry click posted to the main thread before its result is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, health.findViewById(R.id.ll_error).getVisibility());
        assertEquals(new H5Util().getHealth(), shadowOf(health.webView).getLastLoadedUrl());
    }

    @Test
    public void videoOpensOnceUntilThePlayerIsLeft() {
        MainActivity main = open(MainActivity.class, null);
        main.setSelect(1);
        // A type "3" message holds a plain stream address, which is passed to the player as the
        // URL extra.
        String camera = "{\"type\":\"3\",\"url\":\"http://video.example/live.m3u8\"}";
        FindFragment.OpenMengmengbo(camera);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("http://video.example/live.m3u8", started.getStringExtra("URL"));
        // A second open while the first player is still alive starts nothing and shows a toast
        // saying the user acted too fast.
        FindFragment.OpenMengmengbo(camera);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("你操作太快了，视频还没准备好", ShadowToast.getTextOfLatestToast());

        org.robolectric.android.controller.ActivityController<PlayVideoActivity> player =
                Robolectric.buildActivity(PlayVideoActivity.class, started).setup();
        // Fires the prepared callback by hand, since no media loads here; the player then hides
        // its progress bar and plays.
        shadowOf(player.get().videoView).getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, player.get().progressBar.getVisibility());
        assertTrue(player.get().videoView.isPlaying());
        // Destroying the player and draining the looper lets the next open through, so the type
        // "1" message below starts the Lecheng player with the device id from its JSON.
        player.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        FindFragment.OpenMengmengbo("{\"type\":\"1\",\"channelId\":\"0\",\"deviceId\":\"DEV1\",\"token\":\"t\",\"bateMode\":\"0\"}");
        Intent lecheng = shadowOf(main).getNextStartedActivity();
        assertEquals("DEV1", lecheng.getStringExtra("deviceId"));

        org.robolectric.android.controller.ActivityController<PlayLechengVideoActivity> lechengPlayer =
                Robolectric.buildActivity(PlayLechengVideoActivity.class, lecheng).setup();
        lechengPlayer.get().playWindow.stop();
        lechengPlayer.get().findViewById(R.id.btn_play).performClick();
        assertTrue(lechengPlayer.get().playWindow.isPlaying());
        lechengPlayer.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FindFragment.isvideodestory);
    }

    @Test
    public void shopFollowsItsPagesAndLogsIn() throws Exception {
        // Port 0 lets the server pick a free port; the school.server property sends the app's
        // requests to it.
        SchoolServer server = SchoolServer.start(0);
        String base = "http://127.0.0.1:" + server.getPort();
        System.setProperty("school.server", base);
        OkHttpClient http = new OkHttpClient();
        // Requests a code for this phone, then reads back the code the server issued to build the
        // code-login body.
        http.newCall(new Request.Builder().url(base + "/auth/code?phone=13900000000").build()).execute().close();
        String login = "{\"data\":{\"type\":\"codelogin\",\"attributes\":{\"phone\":\"13900000000\",\"auth_code\":\""
                + server.lastCode("13900000000") + "\"}}}";
        String reply = http.newCall(new Request.Builder().url(base + "/auth/codelogin")
                .post(RequestBody.create(MediaType.parse("application/json"), login)).build()).execute().body().string();
        // The token is the id of the reply's data object; it is stored together with the staff
        // type and staff id 21 before the shop opens.
        PrefUtils.setToken(new JSONObject(reply).getJSONObject("data").getString("id"));
        PrefUtils.setType(PrefUtils.TYPE_STAFF);
        PrefUtils.setStaffId("21");

        ShiNiuShop shop = open(ShiNiuShop.class, new Intent().putExtra("SHOP_URL", "https://shop.youzan.com/v2/home"));
        assertEquals("https://shop.youzan.com/v2/home", shadowOf(shop.youzanview).getLastLoadedUrl());
        // Made before the login's HTTP thread asks for it, so that both threads share one store.
        CookieManager cookies = CookieManager.getInstance();
        new ShiNiuShopAuthEvent(shop).call(shop, true);
        // The login finishes on another thread by setting a youzan.com cookie; this loop polls for
        // it up to 100 times at 50 ms, about five seconds.
        for (int i = 0; i < 100 && cookies.getCookie("https://youzan.com") == null; i++) {
            Thread.sleep(50);
        }
        assertTrue(cookies.getCookie("https://youzan.com").contains("="));
        server.stop();

        // The close button finishes the activity, but the controller drives it no further, so it
        // is not yet destroyed.
        shop.ibclose.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shop.isFinishing());
        assertFalse(shop.isDestroyed());
    }
}
