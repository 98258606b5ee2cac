package com.briroren.retailerloyalty.ui.main.notification

import app.ui.base.HiltBaseActivity

/**
 * Notification list screen (HiltBaseActivity kind 1). Its own issue completes it.
 */
class NotificationActivity : HiltBaseActivity(1)
