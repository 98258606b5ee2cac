package com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class ForgotOtpViewModel(val repo: ForgotPasswordRepository) : ViewModel()
