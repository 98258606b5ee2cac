/*
 * Hosts the order screens in a single activity: it builds a bare container and places a navigation
 * host in it. It also offers a progress spinner that the hosted screens can show and hide.
 */
package com.briroren.retailerloyalty.ui.orderHistory.ui

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.navigation.fragment.NavHostFragment
import com.briroren.retailerloyalty.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * My orders: hosts the order list and an order's detail (graph order_navigation). Opened from the
 * drawer and from an order push (activity_id 6).
 */
@AndroidEntryPoint
class OrderHistoryActivity : Hilt_OrderHistoryActivity() {

    private var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        // The host fragment is placed by this id, so the container must carry it before the
        // transaction runs.
        container.id = R.id.order_nav_host
        setContentView(container)
        // After recreation the fragment manager restores the host itself; adding another here
        // would stack a second one.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.order_navigation)
            // commitNow runs synchronously, so the host is in place when onCreate returns; as the
            // primary navigation fragment it handles back presses first.
            supportFragmentManager.beginTransaction()
                .replace(R.id.order_nav_host, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    /** A progress spinner over the screen until cancelProgressDialog. */
    fun showProgressDialog(context: Context) {
        // A call made while the spinner is showing does nothing, so spinners never stack.
        if (progressDialog?.isShowing == true) return
        progressDialog = Dialog(context).apply {
            setContentView(ProgressBar(context))
            // A transparent background, so only the spinner shows.
            window?.setBackgroundDrawable(ColorDrawable(0))
            setCancelable(true)
            show()
        }
    }

    fun cancelProgressDialog() {
        progressDialog?.dismiss()
        // Cleared so that the next show builds a fresh dialog.
        progressDialog = null
    }
}
