/*
 * Shows the splash layout and posts one Runnable on the main looper, delayed by SPLASH_DELAY_MS.
 * When the Runnable runs, it asks SplashViewModel about the login state at that moment, not at
 * creation. onDestroy withdraws the Runnable if it is still pending.
 */
package com.briroren.retailerloyalty.ui.user.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.ui.base.HiltBaseActivity
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.user.login.LoginActivity

/**
 * Launcher screen (HiltBaseActivity default kind). After a short delay it opens Main when a user
 * is stored, else Login, and closes itself.
 */
class SplashScreenActivity : HiltBaseActivity(4) {
    private lateinit var viewModel: SplashViewModel
    private val handler = Handler(Looper.getMainLooper())
    private val openNextScreen = Runnable {
        val next = if (viewModel.isUserLoggedIn()) MainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // The ViewModel is assigned on the line above, so the lateinit is set before the Runnable
        // can run.
        handler.postDelayed(openNextScreen, SPLASH_DELAY_MS)
    }

    override fun onDestroy() {
        // Removing the callback keeps a destroyed activity from starting a screen. On rotation the
        // new instance posts again, so the full 2000 ms wait restarts.
        handler.removeCallbacks(openNextScreen)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_DELAY_MS = 2000L
    }
}
