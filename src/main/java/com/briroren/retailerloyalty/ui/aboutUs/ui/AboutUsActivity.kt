package com.briroren.retailerloyalty.ui.aboutUs.ui

import app.ui.InjectableActivity

/**
 * About us screen (InjectableActivity variant 0). Its own issue completes it.
 */
class AboutUsActivity : InjectableActivity(0)
