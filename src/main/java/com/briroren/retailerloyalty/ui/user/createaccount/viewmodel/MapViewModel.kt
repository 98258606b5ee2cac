package com.briroren.retailerloyalty.ui.user.createaccount.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.repo.CreateAccountRepo

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class MapViewModel(val repo: CreateAccountRepo) : ViewModel()
