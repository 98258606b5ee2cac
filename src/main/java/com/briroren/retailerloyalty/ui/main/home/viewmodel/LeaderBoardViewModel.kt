package com.briroren.retailerloyalty.ui.main.home.viewmodel

import androidx.lifecycle.ViewModel
import app.leaderboard.LeaderBoardLocalSource

/**
 * View model that the Hilt graph builds. Its own issue completes it.
 */
class LeaderBoardViewModel(val repo: LeaderBoardLocalSource) : ViewModel()
