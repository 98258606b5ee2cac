package com.briroren.retailerloyalty.ui.orderHistory.ui

/**
 * Screen on its Hilt base. Its own issue completes it.
 */
class OrderHistoryActivity : Hilt_OrderHistoryActivity()
