/*
 * Shows the support screens from activity_support and offers one non-cancellable progress dialog
 * that callers show and dismiss through this activity.
 */
package com.briroren.retailerloyalty.ui.support.ui.support

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ProgressBar
import com.briroren.retailerloyalty.R

/**
 * Support home: hosts the support navigation graph (SupportFragment with the FAQ and My queries
 * tabs, then ChatFragment). Opened from the drawer and from a push of activity_id 8.
 */
class SupportActivity : Hilt_SupportActivity() {

    /**
     * What the FAQ answers last opened, by link kind (FaqAnswerFragment stores FAQ_ANSWER_IMAGE).
     */
    val activityFragments = HashMap<String, Map<String, String>>()

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
    }

    /**
     * The dialog is built on the first call and kept, so later calls reopen the same one with the
     * first context. Because it is not cancellable, only cancelProgressDialog closes it.
     */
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
