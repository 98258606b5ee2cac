/*
 * Handles a failed fetch of activity logs from the server by logging its message and posting null
 * to the LiveData the screen observes.
 */
package com.briroren.retailerloyalty.ui.recent.repo;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Error handler of recentActivityFromServer: logs, then publishes null (shown as "no more
 * activity").
 */
public final class RecentActivityFromServerError implements Function1<Object, Unit> {
    public final MutableLiveData liveData;
    public final RecentActivityRepo repo;

    public RecentActivityFromServerError(MutableLiveData liveData, RecentActivityRepo repo) {
        this.liveData = liveData;
        this.repo = repo;
    }

    @Override
    public final Unit invoke(Object value) {
        Throwable error = (Throwable) value;
        // getLocalizedMessage can return null, and string concatenation then appends the text
        // null.
        Log.e("RecentActivityRepo", "error in fetching activity logs " + error.getLocalizedMessage());
        // No sync time is written on this path, so the time from the last successful fetch stays
        // in preferences.
        liveData.setValue(null);
        return Unit.INSTANCE;
    }
}
