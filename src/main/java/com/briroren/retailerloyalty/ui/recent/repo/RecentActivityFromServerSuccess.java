/*
 * Handles a page of activity logs fetched from the server in three steps. The page goes to the
 * LiveData first. The sync time is then written to shared preferences. Any logs in the page are
 * stored by a background Completable whose Disposable is kept in the repo's disposables.
 */
package com.briroren.retailerloyalty.ui.recent.repo;

import androidx.lifecycle.MutableLiveData;

import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel;
import com.briroren.retailerloyalty.util.AppUtils;

import java.util.List;

import app.callbacks.RepoRunnable;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Success handler of recentActivityFromServer: publishes the page, records the sync time and
 * stores the page's logs (insert or replace by id, so the cache grows with each page read).
 */
public final class RecentActivityFromServerSuccess implements Function1<Object, Unit> {
    public final MutableLiveData liveData;
    public final RecentActivityRepo repo;

    public RecentActivityFromServerSuccess(MutableLiveData liveData, RecentActivityRepo repo) {
        this.liveData = liveData;
        this.repo = repo;
    }

    @Override
    public final Unit invoke(Object value) {
        RecentListModel model = (RecentListModel) value;
        liveData.setValue(model);
        ((AppPreferencesImpl) repo.appSharedPreferences).sharedPreferences.getValue().edit()
                .putString("recent_sync_timestamp", AppUtils.getCurrentDate()).apply();
        RecentListModel.RecentResponseData data = model.getResponseData();
        final List logs = data == null ? null : data.getLogs();
        // Missing or empty logs skip the database write, but the sync time above has already been
        // updated.
        if (logs != null && !logs.isEmpty()) {
            // The write runs on the io scheduler, off the main thread. The empty callbacks mean a
            // failed write is dropped without any notice to the screen.
            repo.disposables.add(Completable.fromAction(new RepoRunnable(7, repo, logs))
                    .subscribeOn(Schedulers.io())
                    .subscribe(() -> { }, error -> { }));
        }
        return Unit.INSTANCE;
    }
}
