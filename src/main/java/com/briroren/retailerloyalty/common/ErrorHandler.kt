/*
 * Logs a failed call, builds a CommonResponseModel from it and posts that to the caller's
 * LiveData. An HTTP error keeps the server's body and status where they parse; every other case
 * falls back to the throwable's message.
 */
package com.briroren.retailerloyalty.common

import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import retrofit2.HttpException

/**
 * Turns a failed call into a CommonResponseModel on the caller's LiveData, so observers get the
 * same type on failure as on success.
 */
object ErrorHandler {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handleError(gson: Gson, throwable: Throwable, tag: String, label: String, liveData: MutableLiveData<*>?) {
        Log.e(tag, label + ": " + throwable.message)
        // An HTTP error carries the server's own response body; anything else (no network, a bad
        // body) becomes a response holding the exception's message.
        var response: CommonResponseModel<Parcelable>? = null
        if (throwable is HttpException) {
            // A null or empty error body makes Gson return null, and invalid JSON throws and is
            // caught, so both cases reach the fallback below.
            response = try {
                gson.fromJson(throwable.response()?.errorBody()?.string(), CommonResponseModel::class.java) as CommonResponseModel<Parcelable>?
            } catch (e: Exception) {
                null
            }
            if (response != null && response.responseStatus == null) {
                response.responseStatus = throwable.code()
            }
        }
        // A parsed body with no error keeps its data and status but takes the throwable's message.
        // postValue can be called off the main thread, and a null liveData posts nothing.
        if (response == null || response.error == null) {
            response = CommonResponseModel(
                response?.responseData, CommonResponseModel.CustomError(errorMessage = throwable.message),
                response?.responseStatus, false
            )
        }
        (liveData as MutableLiveData<CommonResponseModel<Parcelable>?>?)?.postValue(response)
    }
}
