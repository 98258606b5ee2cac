package com.briroren.retailerloyalty.ui;

import app.callbacks.ConsumerAdapter;
import app.callbacks.MainRepository;
import app.callbacks.RepoLogRunnable;
import app.callbacks.RepoRunnable;
import app.tasks.RepoTask;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Delegates to MainRepository. Each call returns a fresh live-data holder instead of sharing one.
 */
public final class MainViewModel extends ViewModel {
	public final MainRepository repo;
	/** Notifications received while the app is open, shown on the toolbar. */
	public final MutableLiveData<Integer> notificationCount = new MutableLiveData<>(0);

	public MainViewModel(MainRepository repo) {
		super();
		Intrinsics.checkNotNullParameter(repo, "repo");

		this.repo = repo;
	}

	/** The id of the stored login, or null with no login or no user. */
	private Integer userId() {
		LoginResponseModel loginResponse = ((AppPreferencesImpl) repo.appPrefs).getLoginResponse();
		LoginResponseModel.User user;
		return (loginResponse == null || (user = loginResponse.getUser()) == null) ?
				null : user.getId();
	}

	public final MutableLiveData getProfile() {
		MainRepository repo = this.repo;
		repo.getClass();

		MutableLiveData liveData = new MutableLiveData();
		// The id comes from the cached login response. With no login or no user, null is sent as
		// the id.
		Integer num = userId();

		Observable<CommonResponseModel<GetProfileModel>> observable =
				repo.networkServices.getProfile(num, "true");

		Scheduler scheduler = Schedulers.io();
		// Both subscribeOn and observeOn use the background scheduler, so both callbacks run off
		// the main thread.
		Disposable disposable = observable
				.subscribeOn(scheduler).observeOn(scheduler)
				.subscribe(new ConsumerAdapter(4, new MainRepoGetProfileSuccess(repo, liveData)),
						new ConsumerAdapter(5, new MainRepoGetProfileError(repo, liveData)));

		// Kept in repo.helper so the request can be disposed together with the repository's other
		// work.
		repo.helper.add(disposable);
		// Returned empty and filled only when the request succeeds or fails.
		return liveData;
	}

	/** Asks for the newest app version; a failure comes back as a failed response too. */
	public final MutableLiveData getVersion() {
		MutableLiveData liveData = new MutableLiveData();
		Scheduler scheduler = Schedulers.io();
		Disposable disposable = repo.networkServices.getVersion(userId())
				.subscribeOn(scheduler).observeOn(scheduler)
				.subscribe(new ConsumerAdapter(2, new MainRepoGetVersionSuccess(repo, liveData)),
						new ConsumerAdapter(3, new MainRepoGetVersionError(repo, liveData)));
		repo.helper.add(disposable);
		return liveData;
	}

	/** Keeps a pushed message in the messages table. */
	public final void insertGetNotification(Messages messages) {
		Disposable disposable = Completable.fromAction(new RepoRunnable(0, repo, messages))
				.subscribeOn(Schedulers.io())
				.subscribe(new RepoLogRunnable(repo, 0), new ConsumerAdapter(1, new MainRepoInsertGetNotificationError(repo)));
		repo.helper.add(disposable);
	}

	/** Empties every table of the local database. */
	public final void deleteAllTable() {
		Disposable disposable = Completable.fromAction(new RepoLogRunnable(repo, 1))
				.subscribeOn(Schedulers.io())
				.subscribe(new RepoLogRunnable(repo, 2), new ConsumerAdapter(0, new MainRepoDeleteAllTableError(repo)));
		repo.helper.add(disposable);
	}

	/**
	 * Log out: the tables, the stored tokens and the stored user go; the caller then opens the log-in
	 * screen.
	 */
	public final void logout() {
		// Requests still in flight (the profile refresh) are dropped first, so none stores its
		// reply after the preferences are cleared.
		repo.helper.clear();
		deleteAllTable();
		new RepoTask(repo.authPrefs, 0).run();
		AppPreferencesImpl appPrefs = (AppPreferencesImpl) repo.appPrefs;
		((SharedPreferences) appPrefs.sharedPreferences.getValue()).edit().clear().commit();
	}

	public final void unregisterPreferenceListener(Context context,
												   SharedPreferences.OnSharedPreferenceChangeListener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");

		MainRepository repo = this.repo;
		repo.getClass();

		AppPreferencesImpl appPrefs = (AppPreferencesImpl) repo.appPrefs;

		appPrefs.getClass();

		// Mode 0 is Context.MODE_PRIVATE. The name must equal AppPreferencesImpl.prefsName, or the
		// listener is looked up on a different file.
		SharedPreferences sharedPreferences =
				context.getSharedPreferences(appPrefs.prefsName, 0);

		Intrinsics.checkNotNullExpressionValue(sharedPreferences,
				"context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");

		sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
	}
}
