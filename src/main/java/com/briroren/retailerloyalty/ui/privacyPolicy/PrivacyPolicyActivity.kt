package com.briroren.retailerloyalty.ui.privacyPolicy

import app.ui.InjectableActivity

/**
 * Privacy policy and terms screen (InjectableActivity variant 2). Its own issue completes it.
 */
class PrivacyPolicyActivity : InjectableActivity(2)
