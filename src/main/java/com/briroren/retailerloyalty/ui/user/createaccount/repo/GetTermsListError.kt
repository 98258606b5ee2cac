/*
 * Turns a failed terms download into a response whose only content is a CustomError carrying the
 * throwable's localized message. Nothing is logged. A throwable without a message leaves the error
 * message null.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.repo

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.common.CommonResponseModel

class GetTermsListError(

    private val liveData: MutableLiveData<CommonResponseModel<*>?>
) : (Throwable) -> Unit {

    /**
     * Sends only the error message to liveData, with no response data and no dialog.
     */
    override fun invoke(p1: Throwable) {

        // response carrying only the error message
        val response = CommonResponseModel<Parcelable>(
            responseData = null,
            customError = CommonResponseModel.CustomError(
                message = p1.localizedMessage

            ),
            isShowDialog = false
        )
        liveData.postValue(response)

        return;
    }
}
