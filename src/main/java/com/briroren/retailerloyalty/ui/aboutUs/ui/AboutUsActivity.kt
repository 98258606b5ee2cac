/*
 * Shows the about-us sections in a list, fetched from the network when the device is online and
 * from the stored rows otherwise. onCreate shows a non-cancellable progress dialog, observes the
 * view model's list LiveData and then the repository's LiveData. handleResponse copies each
 * successful response into the view model's items and republishes them, while a failure dismisses
 * the dialog and shows a toast.
 */
package com.briroren.retailerloyalty.ui.aboutUs.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import app.dispatch.DispatchCallback
import app.ui.InfoListAdapter
import app.ui.InjectableActivity
import app.ui.TermsCallback
import binding.AboutUsBinding
import com.briroren.retailerloyalty.ui.aboutUs.AboutUsViewModel
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel
import com.briroren.retailerloyalty.util.AppUtils

/**
 * About us (InjectableActivity variant 0): the terms and conditions from the server, or the stored
 * ones offline, in their order; a tap on a section shows its text.
 */
class AboutUsActivity : InjectableActivity(0), TermsCallback {

    companion object {
        @JvmField
        val stable = 0

        /**
         * Takes the sections from either source into the view model; a failure closes the progress
         * and says so.
         */
        @JvmStatic
        fun handleResponse(activity: AboutUsActivity, response: CommonResponseModel<TermsResponseModel>?) {
            val model = response?.responseData
            val viewModel = activity.viewModel.value
            // Only an explicit success counts: a null response, null data, or success that is
            // false or null all take the error branch.
            if (model?.success == true) {
                // Clearing first makes a later response replace the list instead of appending to
                // it.
                viewModel.items.clear()
                // A missing element list becomes an empty list rather than null.
                viewModel.items.addAll(model.termsResponseData?.termElements.orEmpty())
                viewModel.liveData.value = viewModel.items
            } else {
                // Only the failure branch dismisses the dialog; the success branch leaves it
                // showing.
                activity.cancelProgressDialog()
                Toast.makeText(activity, response?.error?.messageToUser ?: activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * lazy defers the ViewModelProvider lookup until first use, which comes after the activity has
     * been created.
     */
    @JvmField
    val viewModel: Lazy<AboutUsViewModel> = lazy { ViewModelProvider(this)[AboutUsViewModel::class.java] }

    @JvmField
    var adapter: InfoListAdapter? = null

    lateinit var binding: AboutUsBinding

    val TAG = "AboutUsActivity"

    /**
     * Created once and then reused; setCancelable(false) means back presses cannot close it, so it
     * stays until cancelProgressDialog runs.
     */
    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AboutUsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        AppUtils.setupToolbar(this, binding.toolbar)
        showProgressDialog(this)
        val model = viewModel.value
        // The list observer is registered before the load starts, so no published list is missed.
        model.liveData.observe(this, DispatchingCallback(3, this, binding))
        // Connectivity is checked only once, at creation, so a later change of network does not
        // switch the source.
        val source = if (AppUtils.isOnline(this)) model.aboutUsRepo.getAbout() else model.aboutUsRepo.getAboutDB()
        source.observe(this, DispatchCallback(this, 16))
    }

    fun showProgressDialog(context: Context) {
        if (progressDialog == null) {
            progressDialog = Dialog(context).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    fun cancelProgressDialog() {
        progressDialog?.dismiss()
    }
}
