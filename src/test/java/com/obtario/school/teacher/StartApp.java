package com.obtario.school.teacher;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtario.school.server.SchoolServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's host here: starts the school server replacement, launches the manifest's launcher
 * activity through MyApplication and follows the screens it opens, printing each screen's texts
 * and saving it as target/screens/NN-Screen.png. Commands come from standard input, or from the
 * property steps (separated by ';'):
 * click ID | text LABEL | type ID TEXT | item ID POSITION | nav | back | push JSON | notification | wait SECONDS
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Deque<Activity> screens = new ArrayDeque<>();
    private int shot = 0;

    @Test
    public void start() throws Exception {
        SchoolServer server = SchoolServer.start(Integer.getInteger("port", 8080));
        System.setProperty("school.server", "http://127.0.0.1:" + server.getPort());
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String steps = System.getProperty("steps");
        BufferedReader in = new BufferedReader(steps != null && !steps.isEmpty()
                ? new StringReader(steps.replace(';', '\n')) : new InputStreamReader(System.in));
        for (String line; !screens.isEmpty() && (line = in.readLine()) != null; ) {
            if (!line.trim().isEmpty()) {
                System.out.println("> " + line);
                run(line.trim().split(" ", 3));
                settle();
            }
        }
        server.stop();
    }

    private void run(String[] cmd) throws Exception {
        Activity top = screens.peek();
        switch (cmd[0]) {
            case "click": find(cmd[1]).performClick(); break;
            case "text": byText(top.getWindow().getDecorView(), cmd[1] + (cmd.length > 2 ? " " + cmd[2] : "")).performClick(); break;
            case "type": ((EditText) find(cmd[1])).setText(cmd.length > 2 ? cmd[2] : ""); break;
            case "item":
                AdapterView<?> list = (AdapterView<?>) find(cmd[1]);
                int position = Integer.parseInt(cmd[2]);
                list.performItemClick(list.getAdapter().getView(position, null, list), position,
                        list.getAdapter().getItemId(position));
                break;
            case "nav": byDescription(top.getWindow().getDecorView()).performClick(); break;
            case "back": top.onBackPressed(); break;
            case "push":
                top.sendBroadcast(new Intent("io.yunba.android.MESSAGE_RECEIVED_ACTION")
                        .setPackage(top.getPackageName()).putExtra("topic", "push").putExtra("message", cmd[1] + (cmd.length > 2 ? " " + cmd[2] : "")));
                break;
            case "notification":
                NotificationManager manager = (NotificationManager) top.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification last = shadowOf(manager).getAllNotifications().get(0);
                open(shadowOf(last.contentIntent).getSavedIntent());
                break;
            case "wait": Thread.sleep(Long.parseLong(cmd[1]) * 1000); break;
            default: System.out.println("unknown command " + cmd[0]);
        }
    }

    private View find(String idName) {
        Activity top = screens.peek();
        return top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName()));
    }

    private View byText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (View) (view.isClickable() || !(view.getParent() instanceof View) ? view : clickableParent(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View clickableParent(View view) {
        View at = view;
        while (!at.isClickable() && at.getParent() instanceof View) at = (View) at.getParent();
        if (at.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) at.getParent();
            int position = list.getPositionForView(at);
            list.performItemClick(at, position, list.getItemIdAtPosition(position));
            return new View(at.getContext());
        }
        return at.isClickable() ? at : view;
    }

    /** The toolbar's navigation button is the view described as "Navigate up" or an unlabelled ImageButton. */
    private View byDescription(View view) {
        if (view instanceof android.widget.ImageButton && view.isShown() && view.getParent() instanceof android.support.v7.widget.Toolbar
                && view.getContentDescription() == null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byDescription(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private void open(Intent intent) throws Exception {
        Class<?> cls = Class.forName(intent.getComponent().getClassName());
        screens.push((Activity) Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get());
        settle();
    }

    /** Lets the HTTP replies and posted work land, opens what was started and drops what finished. */
    private void settle() throws Exception {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null && next.getComponent() != null) {
            screens.push((Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get());
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1600));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        while (!screens.isEmpty() && (screens.peek().isFinishing() || screens.peek().isDestroyed())) {
            Activity done = screens.pop();
            try { // a screen started for a result gets it back, as on Android
                shadowOf(screens.peek()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            } catch (RuntimeException e) { // not started for a result, or no screen left
            }
        }
        if (!screens.isEmpty()) show(screens.peek());
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName() + " ==" + texts);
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
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text.length() > 0) texts.append(" | ").append(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
