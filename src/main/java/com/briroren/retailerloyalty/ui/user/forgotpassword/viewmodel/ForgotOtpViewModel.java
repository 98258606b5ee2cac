/*
 * Gives the code screen two calls on one repository. verifyOtp forwards the request model
 * unchanged, and resendOtp reuses the repository's reset-code request, so a resend goes through
 * the same call as the first send. The repository's disposables are cleared in onCleared, only
 * when the screen is finished for good.
 */
package com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel;
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository;

public final class ForgotOtpViewModel extends ViewModel {
    public final ForgotPasswordRepository repo;

    public ForgotOtpViewModel(ForgotPasswordRepository repo) {
        this.repo = repo;
    }

    public final MutableLiveData verifyOtp(OtpRequestModel model) {
        return repo.verifyOtp(model);
    }

    /** Sends the code again to the same mobile number. */
    public final MutableLiveData resendOtp(String mobile) {
        return repo.triggerForgotOtp(mobile);
    }

    @Override
    protected void onCleared() {
        repo.disposables.clear();
    }
}
