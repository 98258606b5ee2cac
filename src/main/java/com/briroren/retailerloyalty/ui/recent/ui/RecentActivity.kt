package com.briroren.retailerloyalty.ui.recent.ui

import app.ui.InjectableActivity

/**
 * Recent activity screen (InjectableActivity variant 3). Its own issue completes it.
 */
class RecentActivity : InjectableActivity(3)
