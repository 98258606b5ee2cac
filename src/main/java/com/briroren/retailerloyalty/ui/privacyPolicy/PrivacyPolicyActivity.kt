/*
 * Loads the privacy policy sections and shows them in a list, with a blocking spinner until they
 * arrive. onCreate picks the server copy or the stored copy once, by connectivity, and routes the
 * result through a DispatchCallback to handleResponse. handleResponse fills the view model's items
 * and posts them on resultLiveData, whose observer updates the list through a DispatchingCallback.
 * A failure dismisses the spinner and shows a toast instead.
 */
package com.briroren.retailerloyalty.ui.privacyPolicy

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchCallback
import app.ui.InfoListAdapter
import app.ui.InjectableActivity
import app.ui.TermsCallback
import binding.ToolbarListBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel
import com.briroren.retailerloyalty.util.AppUtils

/**
 * Privacy policy (InjectableActivity variant 2): its sections from the server, or the stored ones
 * offline, in their order; a tap on a section shows its text.
 */
class PrivacyPolicyActivity : InjectableActivity(2), TermsCallback {

    companion object {
        @JvmField
        val stable = 0

        /**
         * Takes the sections from either source into the view model; a failure closes the progress
         * and says so.
         */
        @JvmStatic
        fun handleResponse(activity: PrivacyPolicyActivity, response: CommonResponseModel<TermsResponseModel>?) {
            // Success is read from the inner responseData, so a response without data takes the
            // failure branch.
            val model = response?.responseData
            val viewModel = activity.viewModel.value
            if (model?.success == true) {
                // Items are replaced, not appended, so a second delivery from the same source
                // shows only the newest sections; null termElements leaves the list empty.
                viewModel.items.clear()
                viewModel.items.addAll(model.termsResponseData?.termElements.orEmpty())
                viewModel.resultLiveData.value = viewModel.items
            } else {
                activity.cancelProgressDialog()
                // Shows messageToUser when present, otherwise the no_more_data string.
                Toast.makeText(activity, response?.error?.messageToUser ?: activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JvmField
    val viewModel: Lazy<PrivacyViewModel> = lazy { ViewModelProvider(this)[PrivacyViewModel::class.java] }

    @JvmField
    var adapter: InfoListAdapter? = null

    lateinit var binding: ToolbarListBinding

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false)
        // The binding is built by hand: the layout's root must be a ConstraintLayout, and all four
        // ids must exist in it.
        binding = ToolbarListBinding(
            view as ConstraintLayout,
            view.findViewById<RecyclerView>(R.id.rc_list),
            view.findViewById<Toolbar>(R.id.toolbar),
            view.findViewById<TextView>(R.id.txt_sync),
            view.findViewById<TextView>(R.id.toolbar_title)
        )
        setContentView(view)
        AppUtils.setupToolbar(this, binding.toolbar)
        // Shown before any source is observed, so the spinner covers the whole load.
        showProgressDialog(this)
        val model = viewModel.value
        model.resultLiveData.observe(this, DispatchingCallback(10, this, binding))
        // Connectivity is checked only here; coming online later does not switch to the server
        // source.
        val source = if (AppUtils.isOnline(this)) model.privacyRepository.privacy else model.privacyRepository.privacyDB
        source.observe(this, DispatchCallback(this, 27))
    }

    fun showProgressDialog(context: Context) {
        // One dialog per activity, reused: cancelProgressDialog only dismisses it, so a later call
        // shows the same dialog again, and the user cannot cancel it.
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
