/*
 * Verifying and resending go through ForgotPasswordRepository. CreateAccountRepo only supplies the
 * preferences that saveAccount writes to. saveAccount repackages the verify reply as a
 * ChangePasswordResponseModel and stores it in the changePassword property.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.OtpRequestModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.ChangePasswordResponseModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.User
import com.briroren.retailerloyalty.ui.user.forgotpassword.model.VerifyOtpResponseModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository

/**
 * The sign-up OTP: verified (the tokens are kept by the repository), or sent again.
 */
class CreateOtpViewModel(val forgotPasswordRepo: ForgotPasswordRepository, val repo: CreateAccountRepo) : ViewModel() {
    fun verifyOtp(model: OtpRequestModel): MutableLiveData<*> = forgotPasswordRepo.verifyOtp(model)

    fun resendOtp(mobileNumber: String): MutableLiveData<*> = forgotPasswordRepo.requestCreateAccountOtp(mobileNumber)

    /**
     * The new account's id and tokens, kept under "CHANGE_PASSS" for the profile screens until the
     * posted profile stores the user itself.
     */
    fun saveAccount(data: VerifyOtpResponseModel) {
        // The User is built from the reply's email, id and phone; id is passed twice and the other
        // two fields stay null. Any earlier value is replaced.
        repo.preferences.changePassword = ChangePasswordResponseModel(
            data.access, data.refresh, User(null, data.email, data.id, data.phone, null, data.id)
        )
    }

    /**
     * Only the forgot-password repository's disposables are cleared, since all requests here go
     * through it.
     */
    override fun onCleared() {
        forgotPasswordRepo.disposables.clear()
    }
}
