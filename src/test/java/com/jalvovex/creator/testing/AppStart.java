/*
 * A quiet timer drives the launch. Whenever the current activity has recorded a started activity,
 * that intent is built into the new current activity and the timer restarts. The loop only ends
 * after SETTLE_MS without such a start. The settled activity's decor view is then walked by
 * collectTexts for printing and, if laid out, drawn into a bitmap for the screenshot.
 */
package com.jalvovex.creator.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, as the host does it: with the backend stand-in running, resolve the launcher
 * activity from the manifest (MAIN/LAUNCHER), launch it, follow the activities it starts while the
 * main looper runs, and print what the screen it settles on shows (its visible texts) plus a
 * screenshot in target/app-start.png. Not one of the tests (its name is not a test name): run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @ClassRule
    public static final Backend BACKEND = new Backend();

    /**
     * The default of 6000 ms can be changed with -Dappstart.settle.ms and is counted from the last
     * activity start, not from the launch.
     */
    private static final long SETTLE_MS = Long.getLong("appstart.settle.ms", 6000);

    @Test
    public void launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        if (found.isEmpty()) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        String name = found.get(0).activityInfo.name;
        // NEW_TASK matches a launch from outside any activity, as a home screen makes it.
        launcher.setClassName(RuntimeEnvironment.getApplication(), name).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        System.out.println("[start] launching " + name);

        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, launcher).setup();
        Activity current = controller.get();
        long quietSince = System.currentTimeMillis();
        // Each pass advances the looper clock by 200 ms and sleeps 50 ms of real time so network
        // replies can arrive. With the default 6000 ms, a screen that starts nothing ends the loop
        // after about 6 s of wall time, while a start at 4 s pushes the end to about 10 s.
        while (System.currentTimeMillis() - quietSince < SETTLE_MS) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            Intent next = shadowOf(current).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are consumed but not followed.
            if (next != null && next.getComponent() != null) {
                System.out.println("[start] " + current.getClass().getSimpleName() + " started " + next.getComponent().getClassName());
                @SuppressWarnings("unchecked")
                Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // From here only the newest activity is watched; earlier ones are left as they
                // are.
                current = Robolectric.buildActivity(nextClass, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
        }

        View root = current.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("[start] first screen: " + current.getClass().getName());
        for (String t : texts) System.out.println("[start]   " + t);

        // A decor view that was never laid out has zero size, and Bitmap.createBitmap rejects a
        // zero width or height, so the screenshot is skipped then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory has to exist
            // already for the stream to open.
            File out = new File("target/app-start.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("[start] screenshot: " + out.getAbsolutePath());
        }
    }

    private static void collectTexts(View view, List<String> into) {
        // Returning before the recursion drops a hidden view together with all of its children.
        if (!view.isShown()) return;
        // EditText is tested first because it is itself a TextView.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            String text = edit.getText().toString();
            // An empty field with hint Mobile prints as field: (Mobile), while a filled field
            // prints its text untrimmed.
            into.add("field: " + (text.isEmpty() && edit.getHint() != null ? "(" + edit.getHint() + ")" : text));
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) into.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), into);
        }
    }
}
