/*
 * Asks SplashRepo whether a user is logged in and returns its answer unchanged.
 */
package com.briroren.retailerloyalty.ui.user.splash

import androidx.lifecycle.ViewModel
import splashrepo.SplashRepo

/**
 * Decides where the app goes after the splash screen.
 */
class SplashViewModel(private val repo: SplashRepo) : ViewModel() {
    fun isUserLoggedIn(): Boolean = repo.isUserLoggedIn()
}
