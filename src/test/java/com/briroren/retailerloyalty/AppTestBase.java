/*
 * Shared setup for the app tests: one Backend per sandbox, published through a system property,
 * and an ANDROID_ID written before each test.
 */
package com.briroren.retailerloyalty;

import backend.Backend;

import android.provider.Settings;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: starts the backend stand-in once per sandbox and points the app's
 * base URL setting (Constants.BASE_URL) at it before any app class reads it.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static, so it lives as long as the sandbox's class loader; the null check below keeps later
     * test classes from starting another Backend.
     */
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = Backend.start(0);
            // The property is set only on the first start, together with the Backend it points at.
            System.setProperty("retailer.base_url", backend.baseUrl());
        }
    }

    /** A device has an ANDROID_ID (the app sends it as its device id); Robolectric starts with none. */
    @Before
    public void deviceHasAnId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }
}
