package com.briroren.retailerloyalty.ui.main.rewards.view

import app.ui.base.HiltBaseActivity

/**
 * Reward store purchase screen (HiltBaseActivity kind 2). Its own issue completes it.
 */
class RewardStorePurchaseActivity : HiltBaseActivity(2)
