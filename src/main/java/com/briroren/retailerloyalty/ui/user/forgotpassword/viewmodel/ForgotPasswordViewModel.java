/*
 * Forwards the number from the first reset screen to the repository's reset-code request and
 * returns its LiveData. onCleared clears the repository's disposables when the screen is gone for
 * good, not on rotation.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository;

public final class ForgotPasswordViewModel extends ViewModel {
    public final ForgotPasswordRepository repo;

    public ForgotPasswordViewModel(ForgotPasswordRepository repo) {
        this.repo = repo;
    }

    public final MutableLiveData triggerForgotOtp(String mobile) {
        return repo.triggerForgotOtp(mobile);
    }

    @Override
    protected void onCleared() {
        repo.disposables.clear();
    }
}
