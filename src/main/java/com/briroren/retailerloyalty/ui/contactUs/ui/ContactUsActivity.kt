package com.briroren.retailerloyalty.ui.contactUs.ui

import app.ui.InjectableActivity

/**
 * Contact us screen (InjectableActivity variant 1). Its own issue completes it.
 */
class ContactUsActivity : InjectableActivity(1)
