package com.briroren.retailerloyalty.ui.user.forgotpassword.activity

import app.ui.InjectableActivity

/**
 * Forgot password: OTP step (InjectableActivity variant 4). Its own issue completes it.
 */
class ForgotOtpActivity : InjectableActivity(4)
