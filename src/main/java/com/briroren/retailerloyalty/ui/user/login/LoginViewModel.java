/*
 * Wraps the phone and password, in that order, in a LoginRequestModel and returns the LiveData
 * that AppModule gives for the call. onCleared clears repo.cache, which happens only when the
 * login screen is finished for good, not on a configuration change.
 */
package com.briroren.retailerloyalty.ui.user.login;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginRequestModel;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import app.di.AppModule;

public final class LoginViewModel extends ViewModel {
    public final AppModule repo;

    public LoginViewModel(AppModule repo) {
        this.repo = repo;
    }

    public final MutableLiveData<CommonResponseModel<LoginResponseModel>> login(String phone, String password) {
        return repo.login(new LoginRequestModel(phone, password));
    }

    @Override
    protected void onCleared() {
        repo.cache.clear();
    }
}
