/*
 * Screen helpers shared by the passbook, rewards and order tests. openMain runs the log-in flow
 * through AuthScreens and builds the MainActivity that log-in starts. shown and waitForScreen
 * search the whole fragment tree, child managers included, for a fragment of a given type whose
 * view exists. layout, pass, texts and goOffline prepare or read the UI that Robolectric runs.
 * Every method is static and works on the main looper, and the waits go through
 * AuthScreens.waitFor.
 */
package com.briroren.retailerloyalty.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.AuthScreens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** What the passbook, rewards and order tests do on the screens. */
public final class ShopScreens {
    private ShopScreens() {
    }

    /** Logs in on the log-in screen and opens the main screen it starts. */
    public static MainActivity openMain(String phone) {
        // The password is fixed, so the phone must belong to a backend user with exactly this
        // password. nextStarted yields the intent the log-in screen started, and that intent is
        // handed to the new activity.
        Intent main = AuthScreens.nextStarted(AuthScreens.logIn(phone, "Pass@123"));
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its first fragments are attached before it returns.
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** The screen shown in the activity's fragments (also inside nav hosts), of this type. */
    public static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth-first in the order getFragments returns, testing each fragment before its
     * children, so an outer match wins over a nested one. A fragment of the right type whose view
     * is null is skipped, but its children are still searched. Returns null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Waits until a screen of this type shows. */
    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        AuthScreens.waitFor(() -> shown(activity, type) != null);
        // Looks the screen up again after the wait and returns the instance found at that moment.
        return shown(activity, type);
    }

    /** Lays the activity out at phone size, so lists bind their rows. */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY, so the decor view is forced to 720 by 2560 pixels. The measure
        // must come before layout, and the layout bounds repeat the measured size.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 2560);
    }

    /** Lets real time pass (debounced search) while the main looper runs. */
    public static void pass(long millis) {
        // Wall-clock time is used rather than the looper's clock, so code that waits on real time
        // sees the delay. Each round idles the main looper by 20 ms of its clock and then sleeps
        // 20 ms of real time. For example, pass(300) runs about 15 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Rethrows the interruption unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
    }

    /** The texts of the visible text views under view, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE (INVISIBLE or GONE) is dropped together with its whole
        // subtree, so rows that are hidden never reach the list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. The order is depth-first, with a parent before its children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Takes the device off the network (AppUtils.isOnline then answers false). */
    public static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network info, the shadowed ConnectivityManager reports no network for
        // the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
    }
}
