/*
 * Walks the app's start-up path under Robolectric. It resolves the launcher activity from the
 * package manager and builds it. It then follows each activity that the current one starts, for at
 * most five hops, pumping the main looper until a start is pending. The last activity's decor view
 * is laid out at 720x1280, drawn into a bitmap and written as a PNG. Its visible texts, or hints,
 * are then printed depth-first.
 */
package com.briroren.retailerloyalty;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README, start.sh): launches the app from its manifest's launcher activity
 * against the backend stand-in, follows the screens it routes to, saves a PNG of the screen it
 * reaches under target/screens/ and prints its visible texts. Not part of the test suite.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestBase {
    @Test
    public void start() throws Exception {
        // The query finds this package's activities that declare MAIN with LAUNCHER; found.get(0)
        // throws if the manifest declares none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(BuildConfig.APPLICATION_ID);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Intent intent = launcher.setClassName(BuildConfig.APPLICATION_ID, found.get(0).activityInfo.name);
        Activity activity = null;
        // The loop ends when an activity starts nothing (intent null) or after five hops, so a
        // screen that keeps routing cannot loop forever; activity then holds the last one built.
        for (int hop = 0; intent != null && hop < 5; hop++) {
            // The class name comes from the intent's component, so only explicit intents can be
            // followed, and asSubclass throws if the class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(cls, intent).setup().visible().get();
            System.out.println("start: " + cls.getSimpleName());
            // Up to 50 rounds of 100 ms of looper time plus a 20 ms real sleep give background
            // work time to post the next start; the wait stops as soon as one is pending.
            for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            // getNextStartedActivity returns null when nothing was started, which ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        // The decor view is measured and laid out by hand at a fixed 720x1280 so that draw has a
        // size; the bitmap has the same size.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + activity.getClass().getSimpleName() + ".png");
        // mkdirs creates target/screens if it is missing; the file is named after the activity, so
        // a later run overwrites the earlier PNG of the same screen.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + " -> " + out);
        printTexts(root);
    }

    /**
     * Depth-first, in child order; an invisible or gone view skips its whole subtree, and a
     * TextView prints its hint only when its text is empty.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  text: " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("  hint: " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
