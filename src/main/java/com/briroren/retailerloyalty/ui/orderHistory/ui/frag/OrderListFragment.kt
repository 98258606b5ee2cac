/*
 * Loads the user's orders and shows them in a RecyclerView, or an empty-state image when there are
 * none. onViewCreated shows a progress dialog and observes the orders LiveData: the status fetch
 * when online, the all-orders fetch when offline. onOrderResponse copies a successful response's
 * next page, statuses and products into the view model and posts the products to responseLiveData,
 * whose observer calls showOrders to fill the adapter. The progress dialog is dismissed on the
 * error branches and at the end of showOrders. onCreate must run first, because onCreateView uses
 * the activity reference it casts.
 */
package com.briroren.retailerloyalty.ui.orderHistory.ui.frag

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.orderhistory.adapter.OrderHistoryAdapter
import app.ui.base.PaginationScrollListener

import binding.FragmentOrderListBinding

import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.orderHistory.model.OrderHistoryModel
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity
import com.briroren.retailerloyalty.ui.orderHistory.viewmodel.OrderListViewModel
import com.briroren.retailerloyalty.util.AppUtils

import dagger.hilt.android.AndroidEntryPoint

import guide.GuideBuilder

import app.orderhistory.task.ProductInterface


@AndroidEntryPoint
class OrderListFragment : Hilt_OrderListFragment(), ProductInterface {
    private val tag = "OrderListFragment"
    val viewModel: OrderListViewModel by viewModels()
    private var _binding: FragmentOrderListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy sets _binding to null.
     */
    private val binding get() = _binding!!
    lateinit var orderHistoryActivity: OrderHistoryActivity
    lateinit var layoutManager: LinearLayoutManager
    private var orderAdapter: OrderHistoryAdapter? = null
    /**
     * The same instance as this, handed to the adapter in its ProductInterface role.
     */
    private val listener: OrderListFragment = this
    /**
     * Exposed as plain Java fields so other classes can read and write them directly; hasOrders
     * holds whether the last list given to showOrders was non-empty.
     */
    @JvmField
    var currentItems: Int? = null
    @JvmField
    var totalItems: Int? = null
    @JvmField
    var scrollOutItems: Int? = null
    @JvmField
    var hasOrders: Boolean = false
    @JvmField
    var isScrolling: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Fails with ClassCastException if the host is any other activity.
        orderHistoryActivity = activity as OrderHistoryActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding =
            FragmentOrderListBinding.inflate(
                inflater, container, false
            )
        layoutManager = LinearLayoutManager(orderHistoryActivity)
        // Every config field is set before applyConfig so the colours and texts are part of the
        // applied configuration.
        val help = GuideBuilder(requireActivity())
        help.config.backgroundColor=resources.getColor(R.color.lightblue)
        help.config.textGotItColor=resources.getColor(R.color.black)
        help.config.textTitleColor=resources.getColor(R.color.black)
        help.config.textDescriptionColor=resources.getColor(R.color.black)
        help.setTarget(binding.toolbarTitle)
        help.config.textGotIt="Got it"
        help.config.text="Track all your order your order and its delivery status"
        help.applyConfig()
        help.setUsageId("ORDER_ID")
        help.show()
        // Starts with an empty list so the RecyclerView has an adapter before any data arrives;
        // showOrders later swaps in the products.
        orderAdapter = OrderHistoryAdapter(orderHistoryActivity, arrayListOf<Any>(), listener)
        binding.rcOrders.layoutManager = layoutManager
        binding.rcOrders.adapter = orderAdapter
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Finishes the whole activity rather than popping this fragment.
                orderHistoryActivity.finish()

                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This progress dialog is cancelled in the null-response and failure branches or at the
        // end of showOrders.
        orderHistoryActivity.showProgressDialog(orderHistoryActivity)
        AppUtils.setupToolbar(orderHistoryActivity, binding.toolbar)
        val isOnline = AppUtils.isOnline(orderHistoryActivity)
        // Online and offline take different repository sources, but both results are handled by
        // the same onOrderResponse.
        val result = if (isOnline) viewModel.repo.fetchOrdersByStatus(-1) else
            viewModel.repo.fetchAllOrders()
        result.observe(viewLifecycleOwner) {
            onOrderResponse(viewModel, it)
        }

        // Fires whenever onOrderResponse assigns the product list, so each response redraws the
        // list.
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            showOrders(it)
        }
        binding.rcOrders.addOnScrollListener(PaginationScrollListener(this, viewModel, 2))

    }

    private fun onOrderResponse(viewModel: OrderListViewModel, model: OrderHistoryModel?) {
        Log.e(tag, "receive response in vmodel $model")
        // Dialog and dismissal run for a null model and for success being false or null; only
        // success == true updates the view model.
        when {
            model == null -> {
                AppUtils.showConfirmDialog(orderHistoryActivity, "No order present") {
                }
                orderHistoryActivity.cancelProgressDialog()
            }
            model.success == true -> {
                model.responseData?.also {
                    // A missing next page is stored as -1.
                    viewModel.nextPage = it.next ?: -1
                    // Clearing before addAll replaces the previous contents, so repeated responses
                    // do not duplicate statuses or products.
                    viewModel.availableStatus.clear()
                    viewModel.availableStatus.addAll(it.availableStatus as List<OrderHistoryModel.OrdersResponseData.AvailableOrderStatus>)
                    viewModel.products.clear()
                    viewModel.products.addAll(it.products as List<Any>)
                    // Assigning value synchronously notifies the observer registered in
                    // onViewCreated, which calls showOrders.
                    viewModel.responseLiveData.value = viewModel.products
                }
            }
            else -> {
                AppUtils.showConfirmDialog(orderHistoryActivity, "No order present") {
                }
                orderHistoryActivity.cancelProgressDialog()
            }
        }
    }

    fun showOrders(data: ArrayList<Any>) {
        // An empty list hides the RecyclerView and shows the no-orders image instead.
        if (data.isEmpty()) {
            AppUtils.showConfirmDialog(orderHistoryActivity, "No Order") {
            }
            binding.imgNoOrders.visibility = View.VISIBLE
            binding.rcOrders.visibility = View.GONE
            hasOrders = false
        } else {
            // Normally false because onCreateView already builds the adapter; this branch rebuilds
            // it only if it is missing.
            if (orderAdapter == null) {
                orderAdapter = OrderHistoryAdapter(orderHistoryActivity, data, listener)
                binding.rcOrders.adapter = orderAdapter
            } else {
                // Replaces the adapter's list with the view model's list, then asks the adapter to
                // redraw.
                orderAdapter?.products = data
                orderAdapter?.refreshItems()
                Log.e(tag, "found data as ===<*>=== ${orderAdapter?.products}")
            }
            binding.rcOrders.visibility = View.VISIBLE
            binding.imgNoOrders.visibility = View.GONE
            hasOrders = true
        }

        // Runs for both the empty and non-empty cases.
        orderHistoryActivity.cancelProgressDialog()
    }

    /**
     * Static wrappers that take the fragment explicitly, so Java callers can reach the private
     * response handler and showOrders.
     */
    companion object {
        @JvmStatic
        fun onOrderResponse(fragment: OrderListFragment, viewModel: OrderListViewModel, model: OrderHistoryModel?) =
            fragment.onOrderResponse(viewModel, model)

        @JvmStatic
        fun showOrders(fragment: OrderListFragment, data: ArrayList<Any>) = fragment.showOrders(data)
    }
}
