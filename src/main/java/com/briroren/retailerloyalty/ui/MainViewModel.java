package com.briroren.retailerloyalty.ui;

import app.callbacks.ConsumerAdapter;
import app.callbacks.MainRepository;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.schedulers.Schedulers;

/**
 * Delegates to MainRepo. Each call returns a fresh live-data holder instead of sharing one.
 */
public final class MainViewModel extends ViewModel {
	public final MainRepository repo;

	public MainViewModel(MainRepository repo) {
		super();
		Intrinsics.checkNotNullParameter(repo, "repo");

		this.repo = repo;
	}

	public final MutableLiveData getProfile() {
		MainRepository repo = this.repo;
		repo.getClass();

		MutableLiveData liveData = new MutableLiveData();
		// The id comes from the cached login response. With no login or no user, null is sent as
		// the id.
		LoginResponseModel loginResponse = ((AppPreferencesImpl) repo.appPrefs).getLoginResponse();
		LoginResponseModel.User user;
		Integer num = (loginResponse == null || (user = loginResponse.getUser()) == null) ?
				null : user.getId();

		Observable<CommonResponseModel<GetProfileModel>> observable =
				repo.networkServices.getProfile(num, "true");

		Scheduler scheduler = Schedulers.io();
		// Both subscribeOn and observeOn use the background scheduler, so both callbacks run off
		// the main thread.
		Disposable disposable = observable
				.subscribeOn(scheduler).observeOn(scheduler)
				.subscribe(new ConsumerAdapter(4, new MainRepo$getProfile$1(repo, liveData)),
						new ConsumerAdapter(5, new MainRepo$getProfile$2(repo, liveData)));

		// Kept in repo.helper so the request can be disposed together with the repository's other
		// work.
		repo.helper.add(disposable);
		// Returned empty and filled only when the request succeeds or fails.
		return liveData;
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
