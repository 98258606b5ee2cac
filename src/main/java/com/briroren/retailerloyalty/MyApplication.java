/*
 * Application entry point that, after its parent's one-time dependency injection, logs startup,
 * obtains Firebase Analytics and Crashlytics instances and turns on crash-report collection.
 */
package com.briroren.retailerloyalty;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MyApplication extends Hilt_MyApplication {
    private final String TAG = "MyApplication";
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrashlytics mFirebaseCrash;

    public final String getTAG() {
        return this.TAG;
    }

    @Override // com.briroren.retailerloyalty.Hilt_MyApplication, android.app.Application
    public void onCreate() {
        // Must stay first: the parent's onCreate injects this object's dependencies, so code below
        // can rely on them.
        super.onCreate();
        Log.e(this.TAG, "application initiated...");
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.mFirebaseCrash = FirebaseCrashlytics.getInstance();
        // Turns Crashlytics data collection on and persists the setting
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
    }
}
