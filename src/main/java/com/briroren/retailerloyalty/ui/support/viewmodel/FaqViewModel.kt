/*
 * Keeps a paged list of FAQ questions and publishes either the full list or a search-filtered copy
 * through faqsLiveData. loadMoreFaq requests the page held in nextPage and hands the response to
 * onFaqResponse. That handler appends the questions and stores the following page number, with -1
 * meaning no more pages. Failures and the offline case only show a dialog that can be dismissed,
 * with no retry.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.util.AppUtils

class FaqViewModel(val repository: SupportRepo) : ViewModel() {

    private val TAG = "FaqViewModel"
    val faqs = ArrayList<FaqModel.FaqQuestion>()
    /**
     * Starts at -1, so loadMoreFaq requests a page only once nextPage holds some other non-null
     * value.
     */
    var nextPage: Int? = -1
    /**
     * Read once at construction; a missing key falls back to the current date.
     */
    val timestamp = (repository.appSharedPreferences as AppPreferencesImpl).sharedPreferences.value
        .getString("faq_timestamp", AppUtils.getCurrentDate()) ?: ""
    val faqsLiveData = MutableLiveData<Any>()

    fun loadMoreFaq(lifecycleOwner: LifecycleOwner,activity: SupportActivity) {
        Log.e(TAG, "Calln faq api for more items...")
        if(AppUtils.isOnline(activity)) {
            if (nextPage != null && nextPage != -1) {
                repository.getFaqs(nextPage).observe(lifecycleOwner, Observer {
                    onFaqResponse(activity, this, it)
                })
            } else {
                Toast.makeText(activity, activity.getString(R.string.no_more_faq), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        else {
            // Offline shows a dialog with the no_more_faq text that can only be dismissed, and
            // nothing is retried.
            AppUtils.showConfirmDialog(activity,activity.getString(R.string.no_more_faq)) {
                it.dismiss()
            }
        }
    }

    /**
     * Example: "pay" matches the question "How do I Pay?" because the comparison ignores case.
     * Empty or blank text republishes the full faqs list. The filtered result is a new list, so
     * faqs keeps every question. Each question must be non-null, since it is read with !!.
     */
    fun filterFaqs(text: String) {
        val isShowAll = text.isEmpty()
        val theList = faqs
        val theData = faqsLiveData
        if(isShowAll || text.isBlank()) theData.value = theList
        else {
            val filteredList = ArrayList<FaqModel.FaqQuestion>()
            for(item in theList) {
                if(item.question!!.contains(text,true))
                    filteredList.add(item)
            }
            theData.value = filteredList
        }
    }

    companion object {

        @JvmStatic
        fun onFaqResponse(activity: SupportActivity,viewModel: FaqViewModel,responseModel: FaqModel?) {

            if(responseModel==null)
            {
                AppUtils.showConfirmDialog(activity, activity.getString(R.string.no_more_faq)) {
                    it.dismiss()
                }
            }
            else {
                if (responseModel.success == true) {

                    Log.e(viewModel.TAG, "found new response as " + responseModel.responseData!!.questions!!.size)

                    responseModel.responseData?.let {
                        val theList = viewModel.faqs
                        theList.addAll(ArrayList(it.questions))
                       // A missing next becomes -1, which stops loadMoreFaq from requesting
                       // further pages.
                       viewModel.nextPage = it.next ?: -1
                        // The full faqs list is published, so any search filter in effect is
                        // replaced by the unfiltered list.
                        viewModel.faqsLiveData.value = theList
                    }
                }
                else{
                    AppUtils.showConfirmDialog(activity, activity.getString(R.string.no_more_faq)) {
                        it.dismiss()
                    }
                }
            }

        }
    }
}
