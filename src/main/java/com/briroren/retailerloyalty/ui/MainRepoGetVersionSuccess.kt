/*
 * Passes a successful version response straight to its observers after logging it, with no checks
 * on whether the response itself reports success.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callbacks.MainRepository
import com.briroren.retailerloyalty.common.CommonResponseModel

internal class MainRepoGetVersionSuccess(private val repo: MainRepository, private val liveData: MutableLiveData<CommonResponseModel<*>>) : (CommonResponseModel<*>) -> Unit {
    override fun invoke(t: CommonResponseModel<*>) {
        // The whole response is written through its toString at error level.
        Log.e(repo.tag, "||==API-Version==FireBase=====$t")
        // The response reaches observers unchanged, posted to the main thread, and nothing is
        // persisted.
        liveData.postValue(t)
    }
}
