/*
 * Loads recent activity logs from the server one page at a time and adds them to a single growing
 * list that is exposed through LiveData. loadMoreLogs checks connectivity and the nextPage cursor,
 * then observes the repository's response with the activity as lifecycle owner.
 * handleRecentLogsResponse stores the next cursor, wraps each log with month data and republishes
 * the same list instance.
 */
package com.briroren.retailerloyalty.ui.recent.viewModel

import android.util.Log
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData

import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel
import com.briroren.retailerloyalty.ui.recent.repo.RecentActivityRepo
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity
import com.briroren.retailerloyalty.util.AppUtils

class RecentViewModel(val recentActivityRepo: RecentActivityRepo) : ViewModel() {

    val tag = "RecentViewModel"
    @JvmField
    val recentActivityMonthModelLiveData = MutableLiveData<ArrayList<RecentActivityModel>>()
    @JvmField
    val recentActivityMonthModelList = ArrayList<RecentActivityModel>()
    @JvmField
    var nextPage: Int? = -1

    /**
     * Read once at construction; if the key is missing or returns null, the current date is used
     * instead. The cast throws if the repository holds another preferences implementation.
     */
    @JvmField
    val lastSyncTimestamp: String =
        (recentActivityRepo.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value.getString(
            "recent_sync_timestamp",
            AppUtils.getCurrentDate()
        ) ?: AppUtils.getCurrentDate()

    fun loadMoreLogs(recentActivity: RecentActivity) {
        if (!AppUtils.isNetworkAvailable(recentActivity)) {
            // The retry button re-runs the whole method, so if the device is still offline the
            // dialog appears again.
            AppUtils.showNoInternetDialog(recentActivity) {
                loadMoreLogs(recentActivity)
                it.dismiss()
            }
            return
        }
        if (nextPage == null || nextPage == -1) {
            // No more data to load
            Toast.makeText(
                recentActivity,
                recentActivity.getString(R.string.no_more_activity),
                Toast.LENGTH_SHORT
            )
                .show()
            // Re-posting the unchanged list still notifies observers, even though nothing was
            // added.
            recentActivityMonthModelLiveData.value = recentActivityMonthModelList
            return
        }
        Log.e("jhdhfjghdjkgfh", "three api ${recentActivityMonthModelList.size} ${nextPage}")
        // The observer is bound to the activity's lifecycle and is attached to whichever LiveData
        // this call returns.
        recentActivityRepo.recentActivityFromServer(nextPage).observe(recentActivity) { model ->
            handleRecentLogsResponse(recentActivity, this, model as RecentListModel?)
        }

    }

    companion object {
        @JvmStatic
        fun handleRecentLogsResponse(
            recentActivity: RecentActivity,
            viewModel: RecentViewModel,
            responseList: RecentListModel?
        ) {
            // A null response leaves nextPage unchanged, so the next call asks for the same page
            // again; a response whose success is not true does nothing at all.
            if (responseList == null) {
                AppUtils.showConfirmDialog(
                    recentActivity,
                    recentActivity.getString(R.string.no_more_activity)
                ) {
                    it.dismiss()
                }
            } else if (responseList.success == true) {
                // Update nextPage
                viewModel.nextPage = responseList.responseData!!.next ?: -1

                // Add new items to the existing logs array
                if (responseList.responseData!!.logs!!.isEmpty()) {

                    // Show message to the user
                    Toast.makeText(
                        recentActivity,
                        recentActivity.getString(R.string.no_more_activity),
                        Toast.LENGTH_SHORT
                    ).show()

                    // Stop further processing
                    viewModel.recentActivityMonthModelLiveData.value = viewModel.recentActivityMonthModelList
                    return
                }
                // Logs are appended in server order and the list is never cleared, so receiving
                // the same page twice duplicates its entries.
                for (newLog in responseList.responseData!!.logs!!) {
                    val monthNumber = AppUtils.getMonthNumber(newLog.createdAt)
                    val formattedDateTime = AppUtils.formatMonthYear(newLog.createdAt)
                    viewModel.recentActivityMonthModelList.add(RecentActivityModel(monthNumber, formattedDateTime, newLog))
                }

                // Post the updated logs
                viewModel.recentActivityMonthModelLiveData.value = viewModel.recentActivityMonthModelList
                // The logged count is the total accumulated so far, not this page's count; a
                // missing next value was already turned into -1.
                Log.e(viewModel.tag, "four api ${viewModel.recentActivityMonthModelList.size} ${viewModel.nextPage}")

            }
        }
    }
}
