/*
 * Reports a failed number validation through ErrorHandler with the repository's Gson, after
 * logging the message. The report is labelled triggerCreateAccountOtp and goes to whatever
 * LiveData the shared Ref holds, the same box that ValidateNumbersSuccess writes to.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.common.ErrorHandler

import kotlin.jvm.internal.Ref

class ValidateNumbersError(private val repo: CreateAccountRepo, private val ref: Ref.ObjectRef<MutableLiveData<CommonResponseModel<*>?>>) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        Log.e("90933-=-ERROR=-=- ", p1.message.toString())
        // ref.element is read when the error arrives, so the current LiveData receives the report.
        ErrorHandler.handleError(repo.gson, p1, "TAG", "triggerCreateAccountOtp", ref.element)

    }
}
