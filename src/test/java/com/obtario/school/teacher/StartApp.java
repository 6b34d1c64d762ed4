/*
 * Runs the whole app as a scripted session in which screens is the back stack with the top screen
 * at its head, each command in run acts on that top screen or its showing dialog, and settle
 * follows every step. settle advances the main looper, turns activities the app started into new
 * stack entries through push, and pops finished ones, passing results back to callers recorded in
 * forResult, repeating until the stack stops changing. show then prints the top screen's visible
 * texts and any new toast and draws it to a numbered PNG. push and close keep lifecycles in device
 * order, tracking covered screens in stopped so each is stopped once and restarted when uncovered,
 * while the PageLoads shadow makes WebView loads report page events and keep history.
 */
package com.obtario.school.teacher;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obtario.school.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the school server replacement, launches the manifest's launcher
 * activity through MyApplication and follows the screens it opens, printing each screen's texts
 * and saving it as target/screens/NN-Screen.png. Commands come from standard input, or from the
 * property steps (separated by ';'):
 * click ID | text LABEL | type ID TEXT | item ID POSITION | nav | back | push JSON | notification |
 * pick FILE (answers the system picker that the screen opened) | js METHOD JSON (the shown page's
 * JS calls the app, as plus.exec does) | url ADDRESS (the shown page loads it, as a tapped link) |
 * wait SECONDS | quit
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.PageLoads.class)
public class StartApp {
    /**
     * Back stack of built screens, top first; push adds to the head and settle pops finished ones
     * from it.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Covered screens already paused and stopped, so none is stopped twice, each is restarted when
     * uncovered, and CLEAR_TASK finishes them.
     */
    private final Set<Activity> stopped = new HashSet<>();
    /** Screens started for a result: their caller gets it when they finish. */
    private final Set<Activity> forResult = new HashSet<>();
    /**
     * Last started Intent with no component, such as a system picker request; the pick command
     * answers it.
     */
    private Intent systemRequest;
    /**
     * Toast already printed, so show reports each toast once.
     */
    private Toast toast;
    /**
     * Number of the last saved screenshot, raised before each file is written.
     */
    private int shot = 0;

    @Test
    public void start() throws Exception {
        // The port comes from the port system property, 8080 by default.
        SchoolServer server = SchoolServer.start(Integer.getInteger("port", 8080));
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String steps = System.getProperty("steps");
        // A non-empty steps property replaces standard input, each ';' becoming a line break.
        BufferedReader in = new BufferedReader(steps != null && !steps.isEmpty()
                ? new StringReader(steps.replace(';', '\n')) : new InputStreamReader(System.in));
        // The session ends when the stack empties, input runs out or a quit line arrives; the
        // server is stopped after that.
        for (String line; !screens.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line);
                try {
                    // Splitting into at most three parts keeps spaces in the last argument, so
                    // type et_name Big Day gives the id et_name and the text Big Day; text and
                    // push rejoin parts 1 and 2 for the same reason. Only runtime failures are
                    // caught and printed, so the session carries on and still settles after them.
                    run(line.trim().split(" ", 3));
                } catch (RuntimeException e) {
                    System.out.println("(the step failed: " + e + ")");
                }
                settle();
            }
        }
        server.stop();
    }

    private void run(String[] cmd) throws Exception {
        // Commands act on the screen at the head of the stack.
        Activity top = screens.peek().get();
        switch (cmd[0]) {
            case "click": find(cmd[1]).performClick(); break;
            case "text": tap(byText(root(top), cmd[1] + (cmd.length > 2 ? " " + cmd[2] : ""))); break;
            case "type": ((EditText) find(cmd[1])).setText(cmd.length > 2 ? cmd[2] : ""); break;
            case "item":
                AdapterView<?> list = (AdapterView<?>) find(cmd[1]);
                int position = Integer.parseInt(cmd[2]);
                // The row view passed to the item click is freshly built by the adapter, not the
                // one on screen.
                list.performItemClick(list.getAdapter().getView(position, null, list), position,
                        list.getAdapter().getItemId(position));
                break;
            case "nav": navigationButton(top.getWindow().getDecorView()).performClick(); break;
            case "back": top.onBackPressed(); break;
            case "push":
                // Sent as the push service's message broadcast with topic push, to this app only;
                // the rest of the line is the message.
                top.sendBroadcast(new Intent("io.yunba.android.MESSAGE_RECEIVED_ACTION")
                        .setPackage(top.getPackageName()).putExtra("topic", "push").putExtra("message", cmd[1] + (cmd.length > 2 ? " " + cmd[2] : "")));
                break;
            case "notification":
                // Picks the latest posted notification, ties going to the later one in the array,
                // and puts its content intent's target directly on the stack.
                StatusBarNotification newest = null;
                for (StatusBarNotification posted : ((NotificationManager) top.getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications()) {
                    if (newest == null || posted.getPostTime() >= newest.getPostTime()) newest = posted;
                }
                push(shadowOf(newest.getNotification().contentIntent).getSavedIntent());
                break;
            case "pick":
                // Answers the stored system request with the file's URI as data, as if the user
                // had picked that file.
                shadowOf(top).receiveResult(systemRequest, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(cmd[1]))));
                break;
            case "js":
                // Calls the plus JavaScript interface registered on the shown WebView with the
                // method name and the JSON text.
                WebView page = (WebView) shownWebView(root(top));
                ((io.dcloud.feature.internal.sdk.SDK.Plus) shadowOf(page).getJavascriptInterface("plus"))
                        .exec(cmd[1], cmd.length > 2 ? cmd[2] : "");
                break;
            case "url":
                WebView shown = (WebView) shownWebView(root(top));
                // The page's WebViewClient decides first, as for a tapped link; only if it does
                // not take the URL over does the WebView load it.
                if (!shadowOf(shown).getWebViewClient().shouldOverrideUrlLoading(shown, cmd[1])) shown.loadUrl(cmd[1]);
                break;
            // Real seconds, letting background work such as HTTP replies move on before settle
            // runs.
            case "wait": Thread.sleep(Long.parseLong(cmd[1]) * 1000); break;
            default: System.out.println("unknown command " + cmd[0]);
        }
    }

    private View find(String idName) {
        Activity top = screens.peek().get();
        // Resolves the id name within the app's package and prefers the shown view with that id,
        // falling back to the first match even if it is hidden.
        int id = top.getResources().getIdentifier(idName, "id", top.getPackageName());
        View shown = shown(root(top), id);
        return shown != null ? shown : root(top).findViewById(id);
    }

    private View shownWebView(View view) {
        // Depth-first; returns the first shown WebView.
        if (view instanceof WebView && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view of that id: hidden tabs hold views of the same ids. */
    private View shown(View view, int id) {
        // A hidden ancestor makes isShown false for its whole subtree, so views in hidden tabs are
        // passed over.
        if (view.getId() == id && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The showing dialog's window, else the screen's. */
    private View root(Activity top) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is no longer showing is ignored and the activity window is used.
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : top.getWindow()).getDecorView();
    }

    private View byText(View view, String text) {
        // Only shown TextViews match, so labels in hidden tabs are passed over; the first in
        // depth-first order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view, or the list row, that holds view. */
    private void tap(View view) {
        // Walks up from the view; at each level the clickable check comes before the list-row
        // check, so a clickable view inside a row wins over the row's item click.
        for (View at = view; ; at = (View) at.getParent()) {
            if (at.isClickable()) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                int position = list.getPositionForView(at);
                list.performItemClick(at, position, list.getItemIdAtPosition(position));
                return;
            }
        }
    }

    /** The toolbar's navigation button: a shown ImageButton in a Toolbar without a content description. */
    private View navigationButton(View view) {
        if (view instanceof android.widget.ImageButton && view.isShown() && view.getParent() instanceof android.support.v7.widget.Toolbar
                && view.getContentDescription() == null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navigationButton(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void open(Intent intent) throws Exception {
        // Starts the screen and settles at once, so the first screen is printed and saved.
        push(intent);
        settle();
    }

    /**
     * Starts the screen of intent on top; the one below is paused and stopped, as on a device. With
     * CLEAR_TOP an open screen of that class and those above it close first (standard launch mode).
     */
    private void push(Intent intent) throws Exception {
        String name = intent.getComponent().getClassName();
        // CLEAR_TASK finishes every screen already covered and stopped; settle drops them once
        // they reach the top.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Activity screen : stopped) screen.finish();
        }
        boolean found = false;
        // found says whether a screen of the target class is already on the stack; CLEAR_TOP only
        // acts if it is.
        for (ActivityController<? extends Activity> screen : screens) found |= screen.get().getClass().getName().equals(name);
        // Pops and closes screens down to and including the newest one of the target class: with
        // C, B, A from the top and an Intent for B, C and B close and the new B goes above A.
        for (boolean clear = found && (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; clear; ) {
            ActivityController<? extends Activity> above = screens.pop();
            clear = !above.get().getClass().getName().equals(name);
            above.get().finish();
            close(above);
        }
        // The screen being covered is paused and stopped once; stopped.add returns false when it
        // already was, and a finishing screen is left for settle to drop.
        if (!screens.isEmpty() && !screens.peek().get().isFinishing() && stopped.add(screens.peek().get())) {
            screens.peek().pause().stop();
        }
        // setup runs the new screen through create, start and resume before it becomes the head.
        screens.push(Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup());
    }

    private void close(ActivityController<? extends Activity> screen) {
        // A screen already stopped only needs destroy; any other is paused and stopped first, and
        // one already destroyed is left alone.
        if (!screen.get().isDestroyed()) (stopped.remove(screen.get()) ? screen : screen.pause().stop()).destroy();
    }

    /**
     * Lets the HTTP replies and posted work land, opens what was started and drops what finished,
     * again until no screen starts or finishes.
     */
    private void settle() throws Exception {
        // Repeats until a whole pass neither opens nor drops a screen.
        for (boolean changed = true; changed; ) {
            changed = false;
            // Fifteen rounds of 100 ms real sleep, for network threads, each followed by 1600 ms
            // of looper time, for delayed posts: 1.5 s of wall time and 24 s of main-looper time
            // per pass.
            for (int i = 0; i < 15; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            }
            // Drains every activity start recorded by the application's shadow, in order.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; ) {
                // An Intent without a component is aimed at the system, not at a screen here; it
                // is kept for pick and does not count as a change.
                if (next.intent.getComponent() == null) {
                    systemRequest = next.intent;
                    System.out.println("(the screen asks the system for " + next.intent.getType() + ": answer with pick FILE)");
                    continue;
                }
                push(next.intent);
                // A request code of 0 or more marks a start for a result, so the screen below gets
                // the result when this one finishes.
                if (next.requestCode >= 0) forResult.add(screens.peek().get());
                changed = true;
            }
            // Drops finished or destroyed screens from the top one by one until a live screen is
            // on top or the stack is empty.
            while (!screens.isEmpty() && (screens.peek().get().isFinishing() || screens.peek().get().isDestroyed())) {
                ActivityController<? extends Activity> finished = screens.pop();
                Activity done = finished.get();
                close(finished);
                changed = true;
                if (screens.isEmpty()) break;
                Activity below = screens.peek().get();
                if (forResult.remove(done)) {
                    // The result is delivered under the Intent the finished screen was started
                    // with, which is the request that receiveResult matches.
                    shadowOf(below).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                // The uncovered screen is restarted and resumed only if it had been stopped, then
                // queued work is run.
                if (stopped.remove(below)) screens.peek().restart().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // Only the top screen, once settled, is printed and saved.
        if (!screens.isEmpty()) show(screens.peek().get());
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        // A showing dialog's texts are appended after a dialog marker.
        if (root(activity) != root) collect(root(activity), texts.append(" | dialog:"));
        // A toast is reported only when it is a different object from the one printed last.
        if (ShadowToast.getLatestToast() != toast) {
            toast = ShadowToast.getLatestToast();
            texts.append(" | toast: ").append(ShadowToast.getTextOfLatestToast());
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " ==" + texts);
        // Width and height are at least 1 because a view never laid out measures 0 and a 0-sized
        // bitmap cannot be created; files are named by the shot counter, so the third shot of
        // NoticeActivity is 03-NoticeActivity.png.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot,
                activity.getClass().getSimpleName())))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private void collect(View view, StringBuilder texts) {
        // A hidden view hides its whole subtree, so nothing under it is collected.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText reports its hint in brackets instead, and [null] when it has no
            // hint.
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text.length() > 0) texts.append(" | ").append(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Robolectric's WebView loads nothing: here loads and steps back report page events and keep a history. */
    @Implements(WebView.class)
    public static class PageLoads extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            // Each load is added to history and fires the success callbacks before the base shadow
            // records the URL, so the page's WebViewClient sees every load.
            pushEntryToHistory(url);
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }

        @Implementation
        protected void goBack() {
            // With no earlier entry nothing happens; otherwise the step back is followed by the
            // base shadow's loadUrl, not this class's, so the entry is not pushed to history a
            // second time.
            if (canGoBack()) {
                super.goBack();
                super.loadUrl(getUrl());
            }
        }
    }
}
