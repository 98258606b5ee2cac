package com.briroren.retailerloyalty.ui.user.forgotpassword.activity

import app.ui.InjectableActivity

/**
 * Forgot password: new password step (InjectableActivity variant 6). Its own issue completes it.
 */
class NewPasswordActivity : InjectableActivity(6)
