package com.briroren.retailerloyalty.ui.user.forgotpassword.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.forgotpassword.repo.ForgotPasswordRepository

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class ForgotPasswordViewModel(val repo: ForgotPasswordRepository) : ViewModel()
