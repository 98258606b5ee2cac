/*
 * Holds the user's support tickets across pages. loadMoreQueries checks connectivity and the next
 * page number, then observes the repository's page request. onTicketsResponse appends each
 * successful page, records the following page number and republishes the list. Both share tickets
 * and nextPage, so a response must be handled before a further load can go on.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo
import com.briroren.retailerloyalty.util.AppUtils

/**
 * The user's tickets for the My queries tab. Pages accumulate in tickets; refreshState carries the
 * whole list each time it changes.
 */
class MyQueryViewModel(val repository: SupportRepo) : ViewModel() {

    val tickets = ArrayList<AllSupportTicketModel.TicketResponseData.Ticket>()

    /**
     * -1 or null means no further page.
     */
    var nextPage: Int? = -1

    /**
     * When the tickets were last fetched from the server; read once, the current date if never.
     */
    val last_used: String = (repository.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value
        .getString("my_query_timestamp", AppUtils.getCurrentDate()) ?: ""

    val refreshState = MutableLiveData<ArrayList<AllSupportTicketModel.TicketResponseData.Ticket>>()

    /**
     * A page is requested only while nextPage holds a number other than -1. With the starting
     * value of -1, a call shows the no-more-data toast until a response has set a page. When
     * offline, the dialog's action dismisses it and calls this method again, so connectivity is
     * checked afresh.
     */
    fun loadMoreQueries(context: Context, lifecycleOwner: LifecycleOwner) {
        if (AppUtils.isOnline(context)) {
            if (nextPage != null && nextPage != -1) {
                repository.loadSupportTickets(nextPage).observe(lifecycleOwner, DispatchingCallback(15, context, this))
            } else {
                Toast.makeText(context, context.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
            }
        } else {
            AppUtils.showNoInternetDialog(context) {
                it.dismiss()
                loadMoreQueries(context, lifecycleOwner)
            }
        }
    }

    companion object {

        /**
         * Appends a further page of tickets.
         */
        @JvmStatic
        fun onTicketsResponse(context: Context, viewModel: MyQueryViewModel, responseModel: AllSupportTicketModel?) {
            val data = responseModel?.responseData
            if (responseModel?.success == true && data != null) {
                viewModel.tickets.addAll(data.tickets.orEmpty())
                // A missing next becomes -1 and ends paging. For example, a page with next = 3
                // leaves nextPage at 3, and a later page with no next leaves -1.
                viewModel.nextPage = data.next ?: -1
                viewModel.refreshState.value = viewModel.tickets
            } else {
                // A failed reply leaves tickets and nextPage unchanged, so the same page can be
                // requested again.
                Toast.makeText(context, context.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
            }
        }
    }
}
