package com.briroren.retailerloyalty.ui.user.createaccount.activity

/**
 * Create account flow screen on its Hilt base. Its own issue completes it.
 */
class CreateOtpActivity : Hilt_CreateOtpActivity()
