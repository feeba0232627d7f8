package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (README, "Start"): not a test, the host's part. Robolectric stands in for the phone and this class
 * for its launcher and activity manager. It runs only when the property {@code start} is set:
 *
 * <pre>
 * mvn -B -Dkotlin.compiler.daemon=false test -Dtest=host.Start -Dstart
 * </pre>
 *
 * The Application named in the manifest is made by Robolectric; then the launcher activity of the manifest (MAIN,
 * LAUNCHER) is started, the main looper runs through the splash ({@code start.seconds}, 10 s of clock time by
 * default), activities that the app starts are started in turn (and finished ones destroyed), and at the end the
 * resumed activity is printed with its fragments and dialogs and drawn to {@code start.png} (target/start.png).
 *
 * <p>As {@code am start}: {@code -Dstart=<class>} (or {@code .Name} in the app's package) starts that component of the
 * manifest instead (activity; a service is started, a receiver gets a broadcast); {@code -Dstart.action=...} and
 * {@code -Dstart.data=<uri>} set the intent's action and data (with data and no class, the activity is the one whose
 * intent filter takes the link, action VIEW by default); extras as am's --es/--ei/--el/--ez:
 * {@code -Dstart.es.<key>=<text>}, {@code -Dstart.ei.<key>=<int>}, {@code -Dstart.el.<key>=<long>},
 * {@code -Dstart.ez.<key>=<true|false>}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    private static final String PREFIX = "start.";

    private Application app;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        String start = System.getProperty("start");
        Assume.assumeTrue("the app's start runs only with -Dstart", start != null);
        app = RuntimeEnvironment.getApplication();
        say("application: " + app.getClass().getName());

        Intent intent = intent(start);
        ComponentName component = resolve(intent);
        intent.setComponent(component);
        say("start: " + intent.toUri(0));
        Class<?> type = Class.forName(component.getClassName());
        if (Activity.class.isAssignableFrom(type)) {
            launch(intent);
        } else if (Service.class.isAssignableFrom(type)) {
            app.startService(intent);
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            app.sendBroadcast(intent);
        } else {
            throw new IllegalArgumentException("not an activity, service or receiver: " + type.getName());
        }

        long millis = (long) (Double.parseDouble(System.getProperty(PREFIX + "seconds", "10")) * 1000);
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        report();
    }

    /** The intent as am start builds it from its arguments. */
    private Intent intent(String start) {
        Intent intent = new Intent();
        String action = System.getProperty(PREFIX + "action");
        String data = System.getProperty(PREFIX + "data");
        boolean launcher = start.isEmpty() || start.equals("true") || start.equals("launcher");
        if (launcher && data == null) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        } else {
            intent.setAction(action != null ? action : data != null ? Intent.ACTION_VIEW : Intent.ACTION_MAIN);
        }
        if (action != null) {
            intent.setAction(action);
        }
        if (data != null) {
            intent.setData(Uri.parse(data));
            intent.addCategory(Intent.CATEGORY_DEFAULT).addCategory(Intent.CATEGORY_BROWSABLE);
        }
        if (!launcher) {
            String name = start.startsWith(".") ? app.getPackageName() + start : start;
            intent.setComponent(new ComponentName(app.getPackageName(), name));
        }
        for (Map.Entry<Object, Object> e : System.getProperties().entrySet()) {
            String key = e.getKey().toString();
            String value = e.getValue().toString();
            if (key.length() < PREFIX.length() + 4 || !key.startsWith(PREFIX) || key.charAt(PREFIX.length() + 2) != '.') {
                continue;
            }
            String name = key.substring(PREFIX.length() + 3);
            switch (key.substring(PREFIX.length(), PREFIX.length() + 2)) {
                case "es": intent.putExtra(name, value); break;
                case "ei": intent.putExtra(name, Integer.parseInt(value)); break;
                case "el": intent.putExtra(name, Long.parseLong(value)); break;
                case "ez": intent.putExtra(name, Boolean.parseBoolean(value)); break;
                default: break;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /** The manifest's component for the intent: the one named, else the one whose intent filter matches. */
    private ComponentName resolve(Intent intent) {
        PackageManager pm = app.getPackageManager();
        if (intent.getComponent() != null) {
            ComponentName c = intent.getComponent();
            Intent explicit = new Intent(intent).setComponent(c);
            if (pm.resolveActivity(explicit, 0) == null && pm.resolveService(explicit, 0) == null
                    && pm.queryBroadcastReceivers(explicit, 0).isEmpty()) {
                throw new IllegalArgumentException("the manifest declares no component " + c.getClassName());
            }
            return c;
        }
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (info.activityInfo.packageName.equals(app.getPackageName())) {
                return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            }
        }
        throw new IllegalArgumentException("no activity in the manifest takes " + intent.toUri(0));
    }

    /** Starts an activity as the system would: the one on top pauses, the new one comes up, the old one stops. */
    private void launch(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : resolve(intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        ActivityController<? extends Activity> top = stack.peek();
        if (top != null) {
            top.pause();
        }
        say("started: " + type.getName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (top != null) {
            top.stop();
        }
    }

    /** Starts what the app asked for and takes down finished activities. */
    private void follow() throws ClassNotFoundException {
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                launch(next);
                changed = true;
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(stack)) {
                if (!c.get().isFinishing()) {
                    continue;
                }
                boolean onTop = c == stack.peek();
                stack.remove(c);
                say("finished: " + c.get().getClass().getName());
                if (onTop) {
                    c.pause();
                    ActivityController<? extends Activity> below = stack.peek();
                    if (below != null) {
                        below.restart().resume();
                    }
                }
                c.stop().destroy();
                changed = true;
            }
        }
    }

    private void report() throws Exception {
        ActivityController<? extends Activity> top = stack.peek();
        if (top == null) {
            say("no activity is resumed");
            return;
        }
        Activity activity = top.get();
        say("resumed activity: " + activity.getClass().getName());
        Set<Dialog> dialogs = new LinkedHashSet<>();
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                fragment(f, "  ", dialogs);
            }
        }
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && dialogs.add(d)) {
                say("  dialog: " + d.getClass().getName());
            }
        }
        File png = new File(System.getProperty(PREFIX + "png", "target/start.png"));
        screenshot(activity, dialogs, png);
        say("screenshot: " + png.getAbsolutePath());
    }

    private void fragment(Fragment f, String indent, Set<Dialog> dialogs) {
        String state = f.isResumed() ? "resumed" : f.isAdded() ? "added" : "detached";
        String kind = "fragment";
        if (f instanceof DialogFragment) {
            Dialog d = ((DialogFragment) f).getDialog();
            if (d != null && d.isShowing()) {
                kind = "dialog fragment (showing)";
                dialogs.add(d);
            }
        }
        say(indent + kind + ": " + f.getClass().getName() + (f.getTag() != null ? " tag=" + f.getTag() : "")
                + (f.isVisible() ? " visible" : "") + " " + state);
        if (f.isAdded()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                fragment(child, indent + "  ", dialogs);
            }
        }
    }

    /** Draws the activity's window and, dimmed over it, the dialogs' windows, as the screen shows them. */
    private static void screenshot(Activity activity, Set<Dialog> dialogs, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth();
        int h = decor.getHeight();
        if (w == 0 || h == 0) {
            w = activity.getResources().getDisplayMetrics().widthPixels;
            h = activity.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog d : dialogs) {
            View view = d.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((w - view.getWidth()) / 2f, (h - view.getHeight()) / 2f);
            view.draw(canvas);
            canvas.restore();
        }
        File dir = png.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
