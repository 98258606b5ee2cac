package com.briroren.retailerloyalty.ui.user.forgotpassword.activity

import app.ui.InjectableActivity

/**
 * Forgot password: mobile number step (InjectableActivity variant 5). Its own issue completes it.
 */
class ForgotPasswordActivity : InjectableActivity(5)
