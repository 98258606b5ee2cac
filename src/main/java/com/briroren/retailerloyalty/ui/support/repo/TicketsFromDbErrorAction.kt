package com.briroren.retailerloyalty.ui.support.repo

import androidx.lifecycle.MutableLiveData

import kotlin.jvm.functions.Function1

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel

import kotlin.jvm.internal.Ref

/**
 * On a failed database read, publishes an empty ticket model so observers still receive a value.
 */
internal class TicketsFromDbErrorAction(
    private val repo: SupportRepo,
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>
) :
    Function1 {
    override fun invoke(p1: Any?) {
        val error = p1 as Throwable

        android.support.v4.media.a_2.C("error in loading tickets from db ", error.localizedMessage, repo.tag)
        val responseData =
            AllSupportTicketModel.TicketResponseData(
                tickets = null,
                remarks = null,
                subOutlets = null,
                requestStatus = null
            )
        // Same shape as a failed fetch: online false and a null code.
        liveDataRef.element.setValue(
            AllSupportTicketModel(
                responseData = responseData,
                code = null,
                online = false
            )
        )
    }
}
