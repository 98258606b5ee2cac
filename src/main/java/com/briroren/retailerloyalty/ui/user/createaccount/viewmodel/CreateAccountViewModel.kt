/*
 * Forwards the mobile number to the repository unchanged and returns its result; no checking or
 * formatting happens here.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo

/**
 * First step of sign-up: the mobile number the server sends the OTP to.
 */
class CreateAccountViewModel(val repo: CreateAccountRepo) : ViewModel() {
    fun triggerCreateAccountOtp(mobileNumber: String) = repo.triggerCreateAccountOtp(mobileNumber)
}
