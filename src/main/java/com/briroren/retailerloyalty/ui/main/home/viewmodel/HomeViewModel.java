/*
 * Home screen view model that keeps the HomeRepo and an observable offer image id, and reads the
 * leader type from the repo's shared preferences.
 */
package com.briroren.retailerloyalty.ui.main.home.viewmodel;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.preferences.AppPreferencesImpl;
import com.briroren.retailerloyalty.ui.main.home.repo.HomeRepo;

public final class HomeViewModel extends ViewModel {
    public final HomeRepo repo;
    /**
     * Id of the Home offer whose image the offer dialog has shown.
     */
    public final MutableLiveData<String> offerImageId = new MutableLiveData<>();

    public HomeViewModel(HomeRepo homeRepo) {
        super();
        this.repo = homeRepo;
    }

    public final String getLeaderType() {
        // Falls back to "district" when the key is unset. A null result is turned into an empty
        // string, so callers never get null.
        String leaderType = ((SharedPreferences) ((AppPreferencesImpl) this.repo.appSharedPreferences).sharedPreferences.getValue())
                .getString("leadertype", "district");
        return leaderType == null ? "" : leaderType;
    }
}
