package pelmezo.mobilemusic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: runs the program under Robolectric (the host), starts an activity
 * (default the launcher), delivers simple input, prints the window's visible texts and saves a
 * PNG of it. Not a test of its own: surefire runs it only when named with -Dtest=StartProgram.
 *
 * -Dstart.activity=class  -Dstart.extras=key=value,key=value
 * -Dstart.input="click:id_name;click:Some text;type:hello;back;wait:1000"
 * -Dstart.shot=target/start.png
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Test
    public void run() throws Exception {
        StandIns.start();
        String name = System.getProperty("start.activity", "pelmezo.mobilemusic.ui.base.StartActivity");
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            if (pair.contains("=")) {
                intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        launch(intent);
        for (String step : System.getProperty("start.input", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) {
                continue;
            }
            Activity top = top();
            System.out.println("> " + step);
            if (step.startsWith("click:")) {
                View view = find(root(top), step.substring(6));
                if (view == null) {
                    System.out.println("  no view " + step.substring(6));
                } else {
                    view.performClick();
                }
            } else if (step.startsWith("type:")) {
                View focus = root(top).findFocus();
                EditText edit = focus instanceof EditText ? (EditText) focus : firstEdit(root(top));
                if (edit != null) {
                    edit.setText(step.substring(5));
                }
            } else if (step.equals("back")) {
                top.onBackPressed();
            } else if (step.startsWith("wait:")) {
                idle(Long.parseLong(step.substring(5)));
            }
            idle(100);
        }
        Activity top = top();
        System.out.println("== window of " + top.getClass().getName());
        View root = root(top);
        printTexts(root);
        String shot = System.getProperty("start.shot", "target/start.png");
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== saved " + shot);
    }

    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        started.add(Robolectric.buildActivity(cls, intent).setup());
        idle(500);
    }

    /**
     * The newest activity that is not finishing, after following the activities it started.
     */
    private Activity top() throws Exception {
        for (int i = started.size() - 1; i >= 0; i--) {
            Intent next = shadowOf(started.get(i).get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                launch(next);
                return top();
            }
        }
        for (int i = started.size() - 1; i >= 0; i--) {
            if (!started.get(i).get().isFinishing()) {
                return started.get(i).get();
            }
        }
        return started.get(started.size() - 1).get();
    }

    private static View root(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return activity.getWindow().getDecorView();
    }

    /** Runs the main looper for millis of its clock, the app's own threads working meanwhile. */
    private static void idle(long millis) throws InterruptedException {
        for (long step = 0; step < millis; step += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static View find(View view, String key) {
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (key.equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view.isClickable() || !(view.getParent() instanceof View) ? view : clickableParent(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View current = view;
        while (!current.isClickable() && current.getParent() instanceof View) {
            current = (View) current.getParent();
        }
        return current.isClickable() ? current : view;
    }

    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText edit = firstEdit(((ViewGroup) view).getChildAt(i));
                if (edit != null) {
                    return edit;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
