package com.briroren.retailerloyalty;

import backend.Backend;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;

/**
 * Base of the app's tests: starts the backend stand-in once per sandbox and points the app's
 * base URL setting (Constants.BASE_URL) at it before any app class reads it.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("retailer.base_url", backend.baseUrl());
        }
    }
}
