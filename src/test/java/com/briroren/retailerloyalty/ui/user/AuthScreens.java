/*
 * Screen helpers that the auth tests and most UI tests share. waitFor is the polling step the
 * others are built on: nextStarted and toast wait with it, and logIn types into the login screen's
 * fields before tapping Log in.
 */
package com.briroren.retailerloyalty.ui.user;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the auth and shell tests do on the screens: type, tap, wait for the reply. */
public final class AuthScreens {
    /**
     * Private, because the class holds only static helpers.
     */
    private AuthScreens() {
    }

    /** Runs the main looper (where replies are posted) until the condition holds or 10 s pass. */
    public static void waitFor(BooleanSupplier condition) {
        // The condition is tested before each pass, so an already true condition returns at once
        // without running the looper. Each pass advances the main looper by 50 ms and sleeps 25 ms
        // of real time for background threads, so 200 passes sleep about 5 s of real time.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Rethrown unchecked so that callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // Fails with "timed out" only when the condition is still false after the last pass.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The screen's next started activity, once it starts one. */
    public static Intent nextStarted(Activity activity) {
        // Peeking leaves the intent queued; the get below then removes it, so a later call sees
        // the next start.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The text of a toast, once one shows. */
    public static String toast() {
        waitFor(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Types the credentials on the log-in screen and taps Log in. */
    public static LoginActivity logIn(String mobile, String password) {
        // setup takes the screen through create, start and resume, so its views exist before
        // typing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }
}
