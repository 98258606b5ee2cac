/*
 * Posts null to the LiveData on any error, without logging it, so observers receive no data.
 */
package com.briroren.retailerloyalty.ui.main.home.repo

import androidx.lifecycle.MutableLiveData

internal class AnnouncementFallbackErrorHandler(private val liveData: MutableLiveData<Any?>) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        liveData.postValue(null)
    }
}
