/*
 * Turns a failed request for the upload keys into a response on liveData. The throwable's message
 * is logged first, as the text "null" when it has none, and then ErrorHandler builds the report
 * using the repository's Gson.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.ErrorHandler

/**
 * Failures go through ErrorHandler, which reports them into liveData under the getProfile label.
 */
class GetKeysError(private val liveData: MutableLiveData<CommonResponseModel<*>?>, private val repo: CreateAccountRepo) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e("909222-=-ERROR=-=- ", p1.message.toString())
        ErrorHandler.handleError(repo.gson, p1, "TAG", "getProfile", liveData)

        return

    }
}
