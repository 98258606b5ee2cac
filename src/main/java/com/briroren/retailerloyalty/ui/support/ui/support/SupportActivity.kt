package com.briroren.retailerloyalty.ui.support.ui.support

/**
 * Screen on its Hilt base. Its own issue completes it.
 */
class SupportActivity : Hilt_SupportActivity()
