/*
 * Handles a failed ticket request by logging it and publishing an AllSupportTicketModel with
 * success false and a null status.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel

import kotlin.jvm.internal.Ref

internal class TicketsErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>
) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val error = p1 as Throwable
        Log.e(repo.tag, "error as " + error.localizedMessage)
        // responseData is always non-null on this path and only its fields are null, so callers
        // can read responseData.tickets without first checking responseData.
        val responseData =
            AllSupportTicketModel.TicketResponseData(
                count = null,
                next = null,
                pageSize = null,
                tickets = null
            )
        liveDataRef.element.setValue(
            AllSupportTicketModel(
                responseData = responseData,
                responseStatus = null,
                success = false
            )
        )
    }
}
