package com.briroren.retailerloyalty.ui.orderHistory.viewmodel

import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.ui.orderHistory.repo.OrderHistoryRepo

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class OrderListViewModel(val repo: OrderHistoryRepo) : ViewModel()
