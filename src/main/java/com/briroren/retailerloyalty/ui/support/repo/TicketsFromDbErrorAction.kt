/*
 * Handles a failed read of tickets from the local database by logging it and publishing the same
 * unsuccessful AllSupportTicketModel that TicketsErrorAction builds.
 */
package com.briroren.retailerloyalty.ui.support.repo

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel

import kotlin.jvm.internal.Ref

internal class TicketsFromDbErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>
) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A null or non-Throwable argument makes this cast throw, and then nothing is published.
        val error = p1 as Throwable

        Log.e(repo.tag, "error in loading tickets from db " + error.localizedMessage)
        // Passing an empty TicketResponseData instead of null keeps responseData non-null on this
        // failure path too, matching TicketsErrorAction.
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
