package com.briroren.retailerloyalty.ui.announement

import app.ui.base.HiltBaseActivity

/**
 * Announcement screen (HiltBaseActivity kind 0). Its own issue completes it.
 */
class AnnouncementActivity : HiltBaseActivity(0)
