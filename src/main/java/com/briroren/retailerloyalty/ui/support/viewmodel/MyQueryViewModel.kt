package com.briroren.retailerloyalty.ui.support.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class MyQueryViewModel(val repository: SupportRepo) : ViewModel()
