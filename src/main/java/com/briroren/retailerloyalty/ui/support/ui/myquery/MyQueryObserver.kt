/*
 * Kind 0 writes into the view model's shared tickets list and nextPage, which later pages build
 * on, and then republishes that list through refreshState. A failed or empty answer instead asks
 * the fragment to show nothing.
 */
package com.briroren.retailerloyalty.ui.support.ui.myquery

import androidx.lifecycle.Observer
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel
import com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel

/**
 * One observer for the My queries tab, picked by kind: 0 takes the first page of tickets (from the
 * server or the database) and replaces the list; any other kind shows the list refreshState
 * carries.
 */
class MyQueryObserver(
    private val fragment: MyQueryFragment,
    private val viewModel: MyQueryViewModel,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val responseModel = value as AllSupportTicketModel?
                val data = responseModel?.responseData
                // success must be exactly true. A null or false flag, or missing data, takes the
                // else branch.
                if (responseModel?.success == true && data != null) {
                    viewModel.tickets.clear()
                    viewModel.tickets.addAll(data.tickets.orEmpty())
                    // Example: a next of 2 stores 2, and a missing next stores -1.
                    viewModel.nextPage = data.next ?: -1
                    viewModel.refreshState.value = viewModel.tickets
                } else {
                    fragment.displayTickets(null)
                }
            }
            else -> {
                // The cast is unchecked, so the element type is not verified until the fragment
                // uses the tickets.
                @Suppress("UNCHECKED_CAST")
                fragment.displayTickets(value as List<AllSupportTicketModel.TicketResponseData.Ticket>?)
                // A page arrived, so scrolling to the end may ask for the next one.
                fragment.hasLoaded = true
            }
        }
    }
}
