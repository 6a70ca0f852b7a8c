package com.freemesy.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import backend.BackendServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.Dispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import unnamed.HttpClients;

/**
 * Starts the backend stand-in on loopback and the app under Robolectric pointed at it, prints one line per view
 * (class and text) and saves a screenshot. With the system property steps (a text file, one step a line: tap TEXT,
 * type N TEXT, check TEXT, back, wait, mailcode N EMAIL: types the last code e-mailed to EMAIL into the N-th field, restart:
 * starts the app again in the same process, account EMAIL PASSWORD: the backend stand-in holds that account, pick FILE...:
 * answers the open system picker with those images) it plays the steps as a user would, printing each step and the screen after it.
 * Not part of the test suite: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    private static BackendServer backend;

    @Test
    public void start() throws Exception {
        BackendServer server = new BackendServer().start();
        backend = server;
        BackendTrust.use(server);
        System.out.println("backend stand-in: " + server.getBaseUrl());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity activity = controller.get();
        View root = activity.getWindow().getDecorView();
        show(root);
        String steps = System.getProperty("steps");
        if (steps != null) {
            for (String line : Files.readAllLines(Paths.get(steps))) {
                if (line.isBlank() || activity.isFinishing()) {
                    continue;
                }
                System.out.println("> " + line);
                String[] step = line.trim().split(" ", 2);
                if (step[0].equals("restart")) {
                    // The app started again in the same process: its stored session is restored.
                    controller.pause().stop().destroy();
                    controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
                    activity = controller.get();
                    root = activity.getWindow().getDecorView();
                    step = new String[]{"wait"};
                } else if (step[0].equals("account")) {
                    // An account made earlier (on another device): the backend stand-in holds it with its password.
                    String[] account = step[1].split(" ", 2);
                    server.getState().createAccount(account[0], "email").setPasswordHash(server.getState().hash(account[1]));
                    step = new String[]{"wait"};
                } else if (step[0].equals("mailcode")) {
                    String[] field = step[1].split(" ", 2);
                    step = new String[]{"type", field[0] + " " + server.getMailbox().lastCode(field[1])};
                }
                step(activity, root, step);
                shadowOf(Looper.getMainLooper()).idle();
                if (activity.isFinishing()) {
                    System.out.println("(the app has finished)");
                } else {
                    show(root);
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screenshot", "target/screenshot.png")).getAbsoluteFile();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screenshot: " + out);
        server.close();
    }

    private static void step(MainActivity activity, View root, String[] step) throws InterruptedException, IOException {
        String arg = step.length > 1 ? step[1] : "";
        switch (step[0]) {
            case "tap":
                click(find(root, View.class, arg), arg);
                break;
            case "type": {
                String[] field = arg.split(" ", 2);
                List<EditText> fields = new ArrayList<>();
                views(root, EditText.class, fields);
                fields.get(Integer.parseInt(field[0]) - 1).setText(field.length > 1 ? field[1] : "");
                break;
            }
            case "check":
                click(find(root, CompoundButton.class, arg), arg);
                break;
            // confirm TEXT: the last shown clickable view reading TEXT (a dialog's button, after the screen's own of that label).
            case "confirm": {
                List<TextView> shown = new ArrayList<>();
                views(root, TextView.class, shown);
                shown.removeIf(view -> !view.isClickable() || !arg.equals(view.getText().toString()));
                click(shown.get(shown.size() - 1), arg);
                break;
            }
            case "back":
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                settle();
                break;
            // signin EMAIL: the app's session signs in as EMAIL by its e-mailed code; message EMAIL TEXT: the account
            // EMAIL sends TEXT to the signed-in account (the messaging jobs' second account).
            case "signin":
                MessagingSteps.signIn(activity.sessionManager, backend, arg);
                break;
            case "message": {
                String[] from = arg.split(" ", 2);
                MessagingSteps.send(backend, from[0], activity.sessionManager.currentAccount().id, from[1]);
                break;
            }
            // listing EMAIL TITLE: the account EMAIL publishes a listing titled TITLE.
            case "listing": {
                String[] owner = arg.split(" ", 2);
                ListingSteps.publish(backend, owner[0], owner[1]);
                break;
            }
            case "pick":
                pick(activity, arg.split(" "));
                break;
            default:
                throw new IllegalArgumentException("unknown step: " + String.join(" ", step));
        }
    }

    /** A finger's tap: a view that the app shows disabled takes none. */
    private static void click(View view, String text) {
        if (view.isEnabled()) {
            view.performClick();
        } else {
            System.out.println("(\"" + text + "\" is disabled: not tapped)");
        }
    }

    /**
     * Answers the open system picker with the image files, each as the content URI that a picker gives (the resolver
     * reads the file); a file that doesn't exist is made in the cache as a small one-colour PNG.
     */
    static void pick(Activity activity, String... files) throws IOException {
        ClipData picked = null;
        for (String name : files) {
            File file = new File(name).exists() ? new File(name) : new File(activity.getCacheDir(), name);
            if (!file.exists()) {
                Bitmap bitmap = Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xFF000000 | name.hashCode());
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            Uri uri = Uri.parse("content://picker/" + Uri.encode(file.getAbsolutePath()));
            shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new UncheckedIOException(e);
                }
            });
            if (picked == null) {
                picked = new ClipData("photos", new String[]{"image/*"}, new ClipData.Item(uri));
            } else {
                picked.addItem(new ClipData.Item(uri));
            }
        }
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /** Runs the main looper (its clock kept with real time) until no call to the backend is in flight for half a second. */
    private static void settle() throws InterruptedException {
        Dispatcher calls = HttpClients.sharedClient().dispatcher();
        long end = System.currentTimeMillis() + 30_000;
        for (int quiet = 0; quiet < 10 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown clickable view of type whose text or content description is text. */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        List<T> shown = new ArrayList<>();
        views(root, type, shown);
        for (T view : shown) {
            if (view.isClickable() && (view instanceof TextView && text.equals(((TextView) view).getText().toString())
                    || text.equals(String.valueOf(view.getContentDescription())))) {
                return view;
            }
        }
        throw new IllegalStateException("no shown view reads \"" + text + "\"");
    }

    private static <T extends View> void views(View view, Class<T> type, List<T> out) {
        if (!view.isShown()) {
            return;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    private static void show(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        print(root, "");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
