/*
 * Holds the repository for the new-password screen. It turns the password and number into a
 * ChangePasswordRequestModel and returns the repository's LiveData for that call. onCleared runs
 * when the screen finishes for good, not on rotation, and clears the repository's disposables.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository;

public final class ChangePasswordViewModel extends ViewModel {
    public final ForgotPasswordRepository repo;

    public ChangePasswordViewModel(ForgotPasswordRepository repo) {
        this.repo = repo;
    }

    public final MutableLiveData changePassword(String password, String mobile) {
        return repo.changePassword(new ChangePasswordRequestModel(password, mobile));
    }

    @Override
    protected void onCleared() {
        repo.disposables.clear();
    }
}
