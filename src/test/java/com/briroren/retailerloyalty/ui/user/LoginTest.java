/*
 * Logs in through AuthScreens.logIn and checks both the screen that opens next and what the login
 * leaves in SharedPreferences. A good login starts MainActivity, keeps the user under "user" in
 * my_app_prefs and keeps an access_token in my_auth_prefs. A wrong password shows the server's
 * toast, starts nothing and stores no user.
 */
package com.briroren.retailerloyalty.ui.user;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.logIn;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Log in with good and with wrong credentials, against the stand-in. */
public class LoginTest extends AppTestBase {

    /**
     * Opens the app's own preference files by name, so the test can read what the login code
     * wrote.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void goodCredentialsOpenMainAndKeepTheUser() {
        LoginActivity login = logIn("9876543210", "Pass@123");
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertNotNull(prefs("my_app_prefs").getString("user", null));
        assertNotNull(prefs("my_auth_prefs").getString("access_token", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        // Same number as the good login, so the password is the only difference.
        LoginActivity login = logIn("9876543210", "wrong-password");
        String message = toast();
        // Only checks that the server's message is not empty; its wording depends on the backend.
        assertFalse(message.isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
        // A stored "user" is what SplashRepo.isUserLoggedIn reads, so a refused login must leave
        // it empty.
        assertNull(prefs("my_app_prefs").getString("user", null));
    }
}
