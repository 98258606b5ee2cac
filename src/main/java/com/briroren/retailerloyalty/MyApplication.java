package com.briroren.retailerloyalty;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.DataCollectionArbiter;

/**
 * Application entry point. super.onCreate() runs Hilt injection first; Firebase Analytics and
 * Crashlytics are set up only after that.
 */
public final class MyApplication extends Hilt_MyApplication {
    private final String TAG = "MyApplication";
    private FirebaseAnalytics mFirebaseAnalytics;
    private FirebaseCrashlytics mFirebaseCrash;

    public final String getTAG() {
        return this.TAG;
    }

    @Override // com.briroren.retailerloyalty.Hilt_MyApplication, android.app.Application
    public void onCreate() {
        super.onCreate();
        Log.e(this.TAG, "application initiated...");
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // A missing Crashlytics component aborts startup with a NullPointerException instead of
        // leaving the field null.
        FirebaseCrashlytics crashlytics = (FirebaseCrashlytics) FirebaseApp.c().b(FirebaseCrashlytics.class);
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        this.mFirebaseCrash = crashlytics;
        // Turns Crashlytics data collection on and persists the setting
        FirebaseCrashlytics collectionCrashlytics = (FirebaseCrashlytics) FirebaseApp.c().b(FirebaseCrashlytics.class);
        if (collectionCrashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        CrashlyticsCore core = collectionCrashlytics.a;
        // This is always TRUE, so every else branch below never runs and the stored preference is
        // always true.
        Boolean enabled = Boolean.TRUE;
        DataCollectionArbiter arbiter = core.b;
        // Locks are taken in this order: the arbiter, then its inner lock. Other code that takes
        // both must keep this order to avoid deadlock.
        synchronized (arbiter) {
            if (enabled != null) {
                arbiter.f = false;
            }
            Boolean collectionEnabled;
            if (enabled != null) {
                collectionEnabled = enabled;
            } else {
                FirebaseApp firebaseApp = arbiter.b;
                firebaseApp.a();
                collectionEnabled = arbiter.a(firebaseApp.a);
            }
            arbiter.g = collectionEnabled;
            SharedPreferences.Editor editor = arbiter.a.edit();
            if (enabled != null) {
                editor.putBoolean("firebase_crashlytics_collection_enabled", true);
            } else {
                editor.remove("firebase_crashlytics_collection_enabled");
            }
            // apply() writes asynchronously, so the setting persists for later launches without
            // blocking startup.
            editor.apply();
            synchronized (arbiter.c) {
                // Waiters are released once when the check passes. If it fails after that, a fresh
                // TaskCompletionSource makes later waiters wait again.
                if (arbiter.b()) {
                    if (!arbiter.e) {
                        arbiter.d.trySetResult(null);
                        arbiter.e = true;
                    }
                } else if (arbiter.e) {
                    arbiter.d = new TaskCompletionSource<>();
                    arbiter.e = false;
                }
            }
        }
    }
}
