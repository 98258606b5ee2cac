/*
 * Checks both routes out of the splash screen: with no stored "user" it starts LoginActivity, and
 * with one it starts MainActivity. routeFromSplash builds the splash, advances the main looper by
 * the splash's own SPLASH_DELAY_MS and returns the next activity it started.
 */
package com.briroren.retailerloyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;
import com.briroren.retailerloyalty.ui.user.splash.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;


/**
 * The app starts from its manifest (MyApplication builds the Hilt graph, Firebase is set up) and
 * the launcher Splash screen routes by the stored user.
 */
public class StartTest extends AppTestBase {

    private Intent routeFromSplash() {
        // try-with-resources closes the controller, which tears the activity down once the route
        // has been read.
        try (ActivityController<SplashScreenActivity> controller =
                     Robolectric.buildActivity(SplashScreenActivity.class).setup()) {
            // Advancing exactly the splash delay fires the routing, after which the splash must be
            // finishing.
            ShadowLooper.idleMainLooper(SplashScreenActivity.SPLASH_DELAY_MS, TimeUnit.MILLISECONDS);
            assertTrue(controller.get().isFinishing());
            return shadowOf(controller.get()).getNextStartedActivity();
        }
    }

    @Test
    public void splashOpensLoginWhenNoUserIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The application built is the manifest's application class, which shows the app was
        // started from its manifest.
        assertTrue(app instanceof MyApplication);
        Intent next = routeFromSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOpensMainWhenAUserIsStored() {
        // Committed before the splash is built, so the splash finds a stored user when it routes;
        // no Backend call is involved.
        RuntimeEnvironment.getApplication().getSharedPreferences("my_app_prefs", Context.MODE_PRIVATE).edit()
                .putString("user", "{\"access\":\"a\",\"refresh\":\"r\",\"user\":{\"id\":7}}").commit();
        Intent next = routeFromSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
