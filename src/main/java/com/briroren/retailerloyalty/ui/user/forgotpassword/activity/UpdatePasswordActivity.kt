package com.briroren.retailerloyalty.ui.user.forgotpassword.activity

import app.ui.base.HiltBaseActivity

/**
 * Update password screen (HiltBaseActivity kind 3). Its own issue completes it.
 */
class UpdatePasswordActivity : HiltBaseActivity(3)
