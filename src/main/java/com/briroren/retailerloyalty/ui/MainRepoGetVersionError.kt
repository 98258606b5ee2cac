/*
 * Converts every failed version request into a failed CommonResponseModel that carries only a
 * fixed user-facing message, and posts it so the screen always gets an answer.
 */
package com.briroren.retailerloyalty.ui

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.callbacks.MainRepository
import com.briroren.retailerloyalty.common.CommonResponseModel

internal class MainRepoGetVersionError(private val repo: MainRepository, private val liveData: MutableLiveData<CommonResponseModel<*>>) : (Throwable) -> Unit {
    /**
     * The throwable is printed through its toString, which gives its class name and message.
     */
    override fun invoke(e: Throwable) {
        Log.e(repo.tag, "||==API-Version==FireBase=====EROORRRR = $e")
        // Every failure becomes a generic failed response, so observers still get a value. The
        // exception details only reach the log.
        CommonResponseModel<VersionResponse>(null, CommonResponseModel.CustomError(
            null,
            null,
            null,
            "Something went wrong, please try again."
        ), null, false)
        .also { liveData.postValue(it) }
    }
}
