/*
 * onCreate shows a progress dialog, then picks one contacts source by connectivity and observes
 * it. handleResponse copies a successful response's items into the view model, whose list LiveData
 * drives the binding. Both sources deliver CommonResponseModel, so one handler serves both. A tap
 * goes through onContactClick, which classifies the value with the platform patterns in a fixed
 * order.
 */
package com.briroren.retailerloyalty.ui.contactUs.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.widget.ProgressBar
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import app.contactus.ContactClickCallback
import app.dispatch.DispatchCallback
import app.ui.InfoListAdapter
import app.ui.InjectableActivity
import binding.ContactUsBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactElement
import com.briroren.retailerloyalty.ui.contactUs.data.model.ContactResponseModel
import com.briroren.retailerloyalty.ui.contactUs.viewmodel.ContactUsViewModel
import com.briroren.retailerloyalty.util.AppUtils

/**
 * Contact us (InjectableActivity variant 1): the contact details from the server, or the stored
 * ones offline. Tapping a number dials it, an e-mail address writes a mail, an address opens the
 * map.
 */
class ContactUsActivity : InjectableActivity(1), ContactClickCallback {

    companion object {
        @JvmField
        val stable = 0

        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Takes the contacts from either source into the view model; a failure closes the progress
         * and says so.
         */
        @JvmStatic
        fun handleResponse(activity: ContactUsActivity, response: CommonResponseModel<ContactResponseModel>?) {
            val model = response?.responseData
            val viewModel = activity.viewModel.value
            // A null response, a missing model, or success false or null all take the failure
            // branch.
            if (model?.success == true) {
                // Clearing first keeps a repeated delivery from appending duplicates. Reassigning
                // the same list instance still notifies observers, because LiveData dispatches on
                // every set.
                viewModel.items.clear()
                // Null items become an empty list, so a success with no items clears the screen.
                viewModel.items.addAll(model.responseData?.items.orEmpty())
                viewModel.liveData.value = viewModel.items
            } else {
                activity.cancelProgressDialog()
                // The no_more_data text is shown when there is no error or no message on it.
                Toast.makeText(activity, response?.error?.messageToUser ?: activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * ViewModelProvider scopes the instance to this activity, so it survives configuration
     * changes.
     */
    @JvmField
    val viewModel: Lazy<ContactUsViewModel> = lazy { ViewModelProvider(this)[ContactUsViewModel::class.java] }

    @JvmField
    var adapter: InfoListAdapter? = null

    lateinit var binding: ContactUsBinding

    val TAG = "ContactUsActivity"

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContactUsBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)
        AppUtils.setupToolbar(this, binding.toolbar)
        // The dialog is built before any source is observed, so a failure reaching
        // cancelProgressDialog finds it.
        showProgressDialog(this)
        val model = viewModel.value
        model.liveData.observe(this, DispatchingCallback(5, this, binding))
        // Connectivity is checked once here. A later change of network does not switch the source
        // until the activity is created again.
        val source = if (AppUtils.isOnline(this)) model.contactRepo.contacts else model.contactRepo.contactUsDB
        source.observe(this, DispatchCallback(this, 18))
    }

    override fun onContactClick(contactElement: ContactElement) {
        val value = contactElement.value ?: return
        when {
            // E-mail is tested first, then phone; anything matching neither is sent to the map as
            // a search.
            Patterns.EMAIL_ADDRESS.matcher(value).matches() -> openEmail(value)
            Patterns.PHONE.matcher(value).matches() ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + value.replace(" ", ""))))
            else -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(value))))
        }
    }

    fun openEmail(address: String) {
        // SENDTO with a mailto: URI offers only apps that handle mail.
        startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))
    }

    fun showProgressDialog(context: Context) {
        // Built once with the first caller's context and reused, so repeated calls never stack
        // dialogs.
        if (progressDialog == null) {
            progressDialog = Dialog(context).apply {
                setContentView(ProgressBar(context))
                // Not cancelable, so back does not close it; within this class only
                // cancelProgressDialog dismisses it.
                setCancelable(false)
            }
        }
        progressDialog?.show()
    }

    fun cancelProgressDialog() {
        progressDialog?.dismiss()
    }
}
