package com.briroren.retailerloyalty.ui.user.login

import app.ui.InjectableActivity

/**
 * Login screen (InjectableActivity, default variant). Its own issue completes it.
 */
class LoginActivity : InjectableActivity(7)
