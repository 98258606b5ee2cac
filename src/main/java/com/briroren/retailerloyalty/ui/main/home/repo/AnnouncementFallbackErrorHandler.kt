package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.lifecycle.c0_2

internal class AnnouncementFallbackErrorHandler(private val liveData: c0_2<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // The error is dropped without logging, and liveData gets null.
        liveData.i(null)
    }
}
