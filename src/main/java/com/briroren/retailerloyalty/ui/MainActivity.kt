package com.briroren.retailerloyalty.ui

import app.callbacks.BaseMainActivity

/**
 * Main shell (drawer, bottom navigation, toolbar). Its own issue completes it.
 */
class MainActivity : BaseMainActivity()
