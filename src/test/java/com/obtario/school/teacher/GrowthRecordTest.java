/*
 * Robolectric tests that drive the growth-record feed, the post flows, the message list, school
 * news and the media pickers end to end. Each test runs against a local SchoolServer, and setUp
 * points school.server at it so that HttpUtils's .example requests reach it. Helpers log in
 * through LoginModule with the code the server issued, start activities from captured Intents and
 * click views. They poll, idling the main looper, until background HTTP results arrive. Assertions
 * check both the UI and the rows the server has stored.
 */
package com.obtario.school.teacher;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obtario.school.server.SchoolServer;
import com.obtario.school.teacher.activity.ImagePickerActivity;
import com.obtario.school.teacher.activity.MainActivity;
import com.obtario.school.teacher.activity.VideoPickerActivity;
import com.obtario.school.teacher.activity.message.MMQMessageActivity;
import com.obtario.school.teacher.activity.school.MySchoolActivity;
import com.obtario.school.teacher.jbean.JGrowthRecord;
import com.obtario.school.teacher.jbean.JUserBean;
import com.obtario.school.teacher.module.ICallBack;
import com.obtario.school.teacher.module.LoginModule;
import com.obtario.school.teacher.utils.PrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.song.videoplayer.DemoQSVideoView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static com.obtario.school.server.SchoolServer.obj;
import static com.obtario.school.server.SchoolServer.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 萌萌圈 feed, posts, messages, school news and the pickers against the server replacement. */
@RunWith(RobolectricTestRunner.class)
public class GrowthRecordTest {
    /**
     * Started before and stopped after each test; its real port is read with getPort.
     */
    private SchoolServer server;

    @Before
    public void setUp() {
        server = SchoolServer.start(0);
        // HttpUtils reads this property for each request, so every app request to an .example host
        // in this test goes to this server.
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void schoolFeedPagesPraisesCommentsAndPlays() throws Exception {
        // Eleven school-scope records with ids 500 to 510 and rising create times; with them, the
        // first page fills 10 rows and the next load brings the list to 14.
        for (int i = 0; i < 11; i++) {
            server.data("growth_records").add(obj("id", String.valueOf(500 + i), "uid", "1003", "school_id", "3", "class_id", "6",
                    "scope", "school", "content", "记录" + i, "pictures", new JsonArray(), "create_time", String.valueOf(1500000000 + i)));
        }
        Activity main = main();
        ListView list = main.findViewById(R.id.swipe_target);
        // Waits for the full first page before starting the load-more gesture.
        until(() -> list.getAdapter().getCount() == 10);
        ((SwipeToLoadLayout) main.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        until(() -> list.getAdapter().getCount() == 14);

        // Row 1 holds record 102; the praise toggle is checked both on the bean and in the
        // server's growth_praises rows.
        JGrowthRecord.DataBean record = (JGrowthRecord.DataBean) list.getAdapter().getItem(1);
        click(row(list, 1).findViewById(R.id.tv_gr_praise));
        until(() -> record.attributes.is_praise && server.where("growth_praises", "record_id", "102").size() == 1);
        assertEquals("已赞 1", text(row(list, 1).findViewById(R.id.tv_gr_praise)));
        // Round-trips the praised record through a Parcel to check that the praise list, with the
        // teacher's nickname, survives parcelling.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(record, 0);
        parcel.setDataPosition(0);
        JGrowthRecord.DataBean copy = parcel.readParcelable(JGrowthRecord.DataBean.class.getClassLoader());
        assertEquals("王芳老师", copy.attributes.mPraiseList.get(0).nickname);
        // A second tap withdraws the praise: the flag clears and the server row is removed.
        click(row(list, 1).findViewById(R.id.tv_gr_praise));
        until(() -> !record.attributes.is_praise && server.where("growth_praises", "record_id", "102").isEmpty());

        // The comment button opens the shared comment bar; empty text is refused with a toast.
        click(row(list, 1).findViewById(R.id.tv_gr_comment));
        View group = main.findViewById(R.id.ll_school_comment_group);
        assertEquals(View.VISIBLE, group.getVisibility());
        comment(main, "");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        comment(main, "真好");
        until(() -> group.getVisibility() == View.GONE);
        // The rebuilt row lists the new comment as child 2, written as nickname：text.
        ViewGroup comments = row(list, 1).findViewById(R.id.ll_gr_comments);
        assertEquals("王芳老师：真好", ((TextView) comments.getChildAt(2)).getText().toString());
        // Tapping the first comment makes the next send a reply to comment 201, which then has two
        // replies on the server.
        click(comments.getChildAt(0));
        comment(main, "收到");
        until(() -> server.where("growth_replies", "comment_id", "201").size() == 2 && group.getVisibility() == View.GONE);

        // Row 0 is a video record; tapping it starts the player screen, which is playing once it
        // has been set up.
        click(row(list, 0).findViewById(R.id.fl_gr_video));
        Activity player = open(shadowOf(main).getNextStartedActivity());
        assertTrue(((DemoQSVideoView) player.findViewById(R.id.vv_video_view)).isPlaying());
    }

    @Test
    public void photoPostWithScopeAppearsInFeedAndScores() throws Exception {
        Activity main = main();
        ListView list = main.findViewById(R.id.swipe_target);
        // This user's feed starts with three rows.
        until(() -> list.getAdapter().getCount() == 3);
        Intent request = post(main, R.id.tv_post_photo);
        Activity post = open(request);
        // Publishing with neither text nor photo is refused with a toast.
        click(byText(post.findViewById(R.id.ctb_toolbar), "发布"));
        assertEquals("请输入内容或添加照片", ShadowToast.getTextOfLatestToast());

        // The scope selector opens with class visibility checked; choosing self-only and returning
        // its result updates the label.
        click(post.findViewById(R.id.tv_set_auth));
        Intent auth = shadowOf(post).getNextStartedActivityForResult().intent;
        Activity select = open(auth);
        assertTrue(((RadioButton) select.findViewById(R.id.rb_select_class)).isChecked());
        select.findViewById(R.id.rb_select_self).performClick();
        // Robolectric does not return activity results by itself, so the selector's result code
        // and Intent are handed to the post screen here.
        shadowOf(post).receiveResult(auth, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("谁可以看：仅自己可见", text(post.findViewById(R.id.tv_set_auth)));

        ViewGroup images = post.findViewById(R.id.il_post_mmq);
        // The last child of the image layout is its add cell, which starts the picker for a
        // result.
        click(images.getChildAt(images.getChildCount() - 1));
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        // picked() registers bytes for the URI so the post screen can open and upload the file.
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, picked(post, "content://picked/photo1"));
        publish(post, "新照片");
        // The newest stored record carries the chosen scope and a picture URL under /files/.
        assertEquals("self", str(last(), "scope"));
        assertTrue(last().getAsJsonArray("pictures").get(0).getAsString().contains("/files/"));
        // Posting also raises user 1001's credit, which is polled until it reads 15.
        until(() -> "15".equals(str(server.find("users", "1001"), "credit")));

        // Returning the post screen's result to main reloads the feed; the new row comes first and
        // its time line ends with the self-only label.
        shadowOf(main).receiveResult(request, shadowOf(post).getResultCode(), null);
        until(() -> list.getAdapter().getCount() == 4);
        assertTrue(text(row(list, 0).findViewById(R.id.tv_gr_time)).endsWith("仅自己可见"));
    }

    @Test
    public void videoPostFromPickerAndRecorderWithoutCamera() throws Exception {
        Activity main = main();
        Intent record = post(main, R.id.tv_post_record);
        Activity recorder = open(record);
        // Without a camera the record button shows the no-camera text, and returning the
        // recorder's result starts nothing more.
        assertEquals("没有可用的摄像头", text(recorder.findViewById(R.id.btn_record)));
        shadowOf(main).receiveResult(record, shadowOf(recorder).getResultCode(), null);
        assertNull(shadowOf(main).getNextStartedActivityForResult());

        // The picked video URI goes back to main, which then starts the post screen for a result.
        Intent pick = post(main, R.id.tv_post_pick);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked(main, "content://picked/video1"));
        Activity post = open(shadowOf(main).getNextStartedActivityForResult().intent);
        // Tapping the preview plays the picked video in place.
        click(post.findViewById(R.id.iv_post_video));
        assertTrue(((VideoView) post.findViewById(R.id.vv_post_video)).isPlaying());
        publish(post, "新视频");
        assertEquals("新视频", str(last(), "content"));
        // The video is uploaded, and its URL is stored in the record's video object.
        assertTrue(str(last().getAsJsonObject("video"), "video_url").contains("/files/"));
    }

    @Test
    public void mmqMessagesOpenDetailToComment() throws Exception {
        // User 1001 has one message; clicking it passes record id 102 under MESSAGE_ID to the
        // detail screen.
        login("13900000000", "1001");
        Activity messages = Robolectric.buildActivity(MMQMessageActivity.class).setup().get();
        ListView list = messages.findViewById(R.id.swipe_target);
        until(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(row(list, 0), 0, list.getAdapter().getItemId(0));
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals("102", next.getStringExtra("MESSAGE_ID"));
        Activity detail = open(next);
        ListView one = detail.findViewById(R.id.swipe_target);
        until(() -> one.getAdapter().getCount() == 1);
        // A comment sent from the detail screen adds a second comment to record 102.
        comment(detail, "谢谢");
        until(() -> server.where("growth_comments", "record_id", "102").size() == 2);

        // User 1003 has no messages, so the empty-state view becomes visible.
        login("13700000000", "1003");
        View none = Robolectric.buildActivity(MMQMessageActivity.class).setup().get().findViewById(R.id.rl_no_message_mmquan_find);
        until(() -> none.getVisibility() == View.VISIBLE);
    }

    @Test
    public void schoolNewsListAndArticle() throws Exception {
        login("13900000000", "1001");
        Activity news = Robolectric.buildActivity(MySchoolActivity.class).setup().get();
        ListView list = news.findViewById(R.id.swipe_target);
        // Three items make up the whole list; loading more only shows the no-more toast and leaves
        // the count at 3.
        until(() -> list.getAdapter().getCount() == 3);
        ((SwipeToLoadLayout) news.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        until(() -> "没有更多了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, list.getAdapter().getCount());
        // The first item opens the article with id 13 under the extra Id; its title and WebView
        // body come from the server.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals("13", next.getStringExtra("Id"));
        Activity article = open(next);
        until(() -> "流感预防提示".equals(text(article.findViewById(R.id.tv_new_detail_title))));
        // The article's HTML is loaded with loadDataWithBaseURL, which the shadow records.
        assertTrue(shadowOf((WebView) article.findViewById(R.id.wv_new_detail)).getLastLoadDataWithBaseURL().data.contains("体温"));
    }

    @Test
    public void pickersReturnTheChosenMedia() {
        // Each picker starts an activity for a result as soon as it is set up; the test answers
        // that request directly.
        ImagePickerActivity images = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        Intent request = shadowOf(images).getNextStartedActivityForResult().intent;
        Intent chosen = new Intent();
        // Several images arrive as ClipData items, and the picker returns their URI strings in
        // order under images.
        chosen.setClipData(ClipData.newRawUri("", Uri.parse("content://media/1")));
        chosen.getClipData().addItem(new ClipData.Item(Uri.parse("content://media/2")));
        shadowOf(images).receiveResult(request, Activity.RESULT_OK, chosen);
        assertEquals(List.of("content://media/1", "content://media/2"),
                shadowOf(images).getResultIntent().getStringArrayListExtra("images"));

        VideoPickerActivity video = Robolectric.buildActivity(VideoPickerActivity.class).setup().get();
        request = shadowOf(video).getNextStartedActivityForResult().intent;
        // A single video arrives as the Intent's data and comes back as a one-element list under
        // the same key.
        shadowOf(video).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/3")));
        assertEquals(List.of("content://media/3"), shadowOf(video).getResultIntent().getStringArrayListExtra("images"));
    }

    /**
     * Logs in as 1001, then builds MainActivity through create, start and resume.
     */
    private Activity main() throws Exception {
        login("13900000000", "1001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Opens the post menu and picks an option, returning the Intent that option started for a
     * result so the caller can open or answer it.
     */
    private static Intent post(Activity main, int option) {
        click(main.findViewById(R.id.ib_post));
        click(main.findViewById(option));
        return shadowOf(main).getNextStartedActivityForResult().intent;
    }

    /**
     * The post screen finishes once publishing is done, so its isFinishing is polled.
     */
    private static void publish(Activity post, String content) throws Exception {
        ((EditText) post.findViewById(R.id.tv_post_mmq_content)).setText(content);
        click(byText(post.findViewById(R.id.ctb_toolbar), "发布"));
        until(post::isFinishing);
    }

    /**
     * The comment bar uses the same ids on the main feed and on the detail screen.
     */
    private static void comment(Activity screen, String content) {
        ((EditText) screen.findViewById(R.id.et_school_comment)).setText(content);
        click(screen.findViewById(R.id.btn_school_commit_comment));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Logs in with the code the server sent, as the login screen does. */
    private void login(String phone, String uid) throws Exception {
        // requestForVerify makes the server issue a code, which lastCode then reads back.
        call(cb -> LoginModule.getInstance().requestForVerify(phone, cb));
        JUserBean user = (JUserBean) call(cb -> LoginModule.getInstance().loginByPhone(phone, server.lastCode(phone), cb));
        // The data id of the login response is stored as the token; then uid, staff type, school 3
        // and class 5 are set.
        PrefUtils.setToken(user.data.id);
        PrefUtils.setUid(uid);
        PrefUtils.setType(PrefUtils.TYPE_STAFF);
        PrefUtils.setSchoolId("3");
        PrefUtils.setCurClazzId("5");
    }

    /**
     * Turns the callback API into a blocking call. Success yields the data; failure fails the test
     * with the message as an AssertionError, which get wraps in an ExecutionException. No answer
     * within 10 seconds throws TimeoutException.
     */
    private static Object call(Consumer<ICallBack> request) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        request.accept(new ICallBack() {
            @Override
            public void onSuccess(String msg, Object data) {
                result.complete(data);
            }

            @Override
            public void onFailure(String msg) {
                result.completeExceptionally(new AssertionError(msg));
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    /**
     * Builds whichever activity class the Intent names and passes the Intent itself, so its extras
     * reach onCreate.
     */
    private static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /**
     * Polls up to 100 times, 50 ms apart (about 5 seconds), idling the main looper each time so UI
     * updates posted from HTTP threads run. The final assert fails the test if the condition never
     * held.
     */
    private static void until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Idling afterwards runs whatever the click posted to the main thread.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a fresh row view from the adapter, so it works without layout or scrolling.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /**
     * Depth-first search for the first TextView with exactly this text; CustomToolbar's actions
     * have no id to look up.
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
     * Registers a three-byte stream for uri so the app can open it, and builds the picker's result
     * Intent with that URI under images.
     */
    private static Intent picked(Activity activity, String uri) {
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        ArrayList<String> list = new ArrayList<>();
        list.add(uri);
        return new Intent().putStringArrayListExtra("images", list);
    }

    /**
     * The most recently stored growth record, through which the post tests read what the app sent.
     */
    private JsonObject last() {
        JsonArray records = server.data("growth_records");
        return records.get(records.size() - 1).getAsJsonObject();
    }
}
