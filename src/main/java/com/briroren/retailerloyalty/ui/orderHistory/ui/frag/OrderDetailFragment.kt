/*
 * Shows one ordered product's details: its address, phone, delivery date, name and image, plus a
 * list of its order statuses. The product and the full set of available statuses come from
 * navigation arguments in onCreate. onCreateView inflates the layout and builds the binding by
 * hand, throwing if a required view is absent. onViewCreated shows a progress dialog and loads the
 * view model's two status lists. It then either publishes the stored statuses at once or has the
 * view model collect them, and the observer passes the result to updateOrderList, which closes the
 * dialog.
 */
package com.briroren.retailerloyalty.ui.orderHistory.ui.frag

import app.orderhistory.adapter.OrderStatusAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import args.OrderDetailFragmentArgs
import binding.FragmentOrderDetailBinding
import com.bumptech.glide.Glide
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderDetailViewModel
import com.briroren.retailerloyalty.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Marked as a Hilt Android entry point so injection reaches this fragment and the view model it
 * requests through viewModels().
 */
@AndroidEntryPoint(Fragment::class)
class OrderDetailFragment : Hilt_OrderDetailFragment() {

    /**
     * Assigned in onCreate by casting the host activity, and used for dialogs, strings, Glide and
     * toolbar setup.
     */
    private lateinit var orderHistoryActivity: OrderHistoryActivity
    private val navArgs: OrderDetailFragmentArgs by navArgs()
    private val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView, so the later binding!! uses rely on
     * being called inside that window.
     */
    private var binding: FragmentOrderDetailBinding? = null
    /**
     * Both lateinit fields are filled from navigation arguments in onCreate, which must run before
     * onViewCreated reads them.
     */
    private lateinit var product: OrderHistoryModel.OrdersResponseData.Product
    private lateinit var availableOrderStatus: List<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Throws ClassCastException if the host activity is not an OrderHistoryActivity.
        orderHistoryActivity = (activity as OrderHistoryActivity)
        availableOrderStatus = navArgs.availableStatuses.toList()
        // Throws if the product argument was passed as null.
        product = navArgs.product!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_order_detail,
            container,
            false,
        )
        // Each required child is looked up in turn; the first one not found is reported
        var missingId = R.id.img_product
        // Only imgProduct, rcStatus, toolbar and the four text views stored below go into the
        // binding; the other lookups just confirm those views exist.
        val imgProduct = view.findViewById<AppCompatImageView>(missingId)
        if (imgProduct != null) {
            missingId = R.id.lyt_product
            if (view.findViewById<CardView>(missingId) != null) {
                missingId = R.id.rc_status
                val rcStatus = view.findViewById<RecyclerView>(missingId)
                if (rcStatus != null) {
                    missingId = R.id.toolbar
                    val toolbar = view.findViewById<Toolbar>(missingId)
                    if (toolbar != null) {
                        missingId = R.id.toolbar_title
                        if (view.findViewById<TextView>(missingId) != null) {
                            missingId = R.id.txt_number_title
                            if (view.findViewById<TextView>(missingId) != null) {
                                missingId = R.id.txt_order_address
                                val txtOrderAddress = view.findViewById<TextView>(missingId)
                                if (txtOrderAddress != null) {
                                    missingId = R.id.txt_order_address_title
                                    if (view.findViewById<TextView>(missingId) != null) {
                                        missingId = R.id.txt_order_date
                                        val txtOrderDate = view.findViewById<TextView>(missingId)
                                        if (txtOrderDate != null) {
                                            missingId = R.id.txt_order_date_title
                                            if (view.findViewById<TextView>(missingId) != null) {
                                                missingId = R.id.txt_order_phone
                                                val txtOrderPhone = view.findViewById<TextView>(missingId)
                                                if (txtOrderPhone != null) {
                                                    missingId = R.id.txt_product_name
                                                    val txtProductName = view.findViewById<TextView>(missingId)
                                                    if (txtProductName != null) {
                                                        // The root must be a ConstraintLayout, or this cast
                                                        // throws.
                                                        binding = FragmentOrderDetailBinding(
                                                            view as ConstraintLayout,
                                                            imgProduct,
                                                            rcStatus,
                                                            toolbar,
                                                            txtOrderAddress,
                                                            txtOrderDate,
                                                            txtOrderPhone,
                                                            txtProductName,
                                                        )
                                                        return binding!!.root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its "package:type/name" form, which makes the
        // exception message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        // Clears the binding before the view is torn down so the fragment holds no views between
        // onDestroyView and the next onCreateView.
        binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar's up button, and pressing it pops this destination
        // through the nav controller.
        return if (item.itemId == android.R.id.home) {
            findNavController().navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The dialog stays up until updateOrderList runs and cancels it.
        orderHistoryActivity.showProgressDialog(orderHistoryActivity)

        binding!!.apply {
            /*Toolbar*/
            AppUtils.setupToolbar(
                orderHistoryActivity,
                this.toolbar,
            )

            viewModel.apply {
                // The view model outlives the view, so both lists are cleared before refilling;
                // otherwise returning to this fragment would append duplicate entries.
                this.availableStatuses.apply {
                    clear()
                    addAll(availableOrderStatus.toList())
                }
                this.statusList.apply {
                    clear()
                    // Requires product.order to be non-null here, although the field binding below
                    // tolerates a null order.
                    addAll(product.order!!.orderStatuses as List<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus>)
                }

                // For example, 5 available statuses and 5 recorded ones publish statusList
                // directly, while 5 and 3 leave the value to the view model's collectStatuses.
                if (this.availableStatuses.size == this.statusList.size) {
                    this.statusLiveData.value = this.statusList
                } else {
                    collectStatuses()
                }

                // Bound to viewLifecycleOwner, so the observer is dropped when the view is
                // destroyed; a value set earlier is still delivered once the view's lifecycle
                // becomes active.
                this.statusLiveData.observe(viewLifecycleOwner) {
                    updateOrderList(it)
                }
            }

            // Each missing field falls back to the shared "na" string resource.
            product.order?.let {
                txtOrderAddress.text =
                    it.address ?: orderHistoryActivity.getString(R.string.na)
                // A contact number such as "12345" is shown as "+91 12345".
                txtOrderPhone.text =
                    it.contactNo?.let {
                        "+91 " + it
                    }
                        ?: orderHistoryActivity.getString(R.string.na)
                txtOrderDate.text =
                    it.deliveryDate?.let {
                        AppUtils.formatIsoToDayMonthYear(it)
                    }
                        ?: orderHistoryActivity.getString(R.string.na)
            }

            txtProductName.text = product.name ?: orderHistoryActivity.getString(R.string.na)

            // Without an image URL the image view is left as inflated, and with one the
            // placeholder shows while Glide loads.
            product.imageUrl?.let {
                Glide.with(orderHistoryActivity)
                    .load(it)
                    .placeholder(R.drawable.ic_broken_image)
                    .into(imgProduct)
            }
        }
    }

    /**
     * An empty list shows a confirm dialog whose action does nothing and leaves the list view as
     * it was; a non-empty list gets a fresh adapter on every call. The progress dialog is
     * cancelled in both cases.
     */
    fun updateOrderList(list: ArrayList<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus>) {
        if (list.isEmpty()) {
            AppUtils.showConfirmDialog(
                orderHistoryActivity,
                "No order update available.",
            ) {
                /*dialog cancel*/
            }
        } else {
            binding!!.let {
                val ordersAdapter = OrderStatusAdapter(orderHistoryActivity, list)
                it.rcStatus.adapter = ordersAdapter
            }
        }
        orderHistoryActivity.cancelProgressDialog()
    }

    companion object {
        /**
         * Static wrapper that only forwards to the given fragment's instance method.
         */
        @JvmStatic
        fun updateOrderList(
            fragment: OrderDetailFragment,
            list: ArrayList<OrderHistoryModel.OrdersResponseData.Product.OrderDetail.OrderStatus>
        ) = fragment.updateOrderList(list)
    }
}
