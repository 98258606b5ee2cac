package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class CreateOtpViewModel(val forgotPasswordRepo: ForgotPasswordRepository, val repo: CreateAccountRepo) : ViewModel()
