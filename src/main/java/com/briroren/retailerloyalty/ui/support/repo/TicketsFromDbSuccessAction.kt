/*
 * Wraps tickets loaded from the local database in an AllSupportTicketModel with status 200 and
 * success true, leaving count, next and pageSize null, and publishes it; it logs nothing and takes
 * no repo.
 */
package com.briroren.retailerloyalty.ui.support.repo

import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel

import kotlin.jvm.internal.Ref

internal class TicketsFromDbSuccessAction(
    private val liveDataRef: Ref.ObjectRef<MutableLiveData<AllSupportTicketModel>>
) :
    (Any?) -> Unit {

    override fun invoke(model: Any?) {
        // Only the List type is checked by this cast, because element types are erased.
        val tickets = model as List<AllSupportTicketModel.TicketResponseData.Ticket>
        liveDataRef.element.setValue(
            AllSupportTicketModel(
                responseData = AllSupportTicketModel.TicketResponseData(
                    null,
                    null,
                    null,
                    tickets
                ), responseStatus = 200, success = true
            )
        )
    }
}
