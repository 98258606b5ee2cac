package com.briroren.retailerloyalty.ui.user.login

import androidx.lifecycle.ViewModel
import app.di.AppModule

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class LoginViewModel(val repo: AppModule) : ViewModel()
