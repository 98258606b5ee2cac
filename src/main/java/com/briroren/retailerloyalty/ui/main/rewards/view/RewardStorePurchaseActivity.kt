/*
 * Shows the chosen store items with their coin total, then reacts when the order's answer arrives.
 * onCreate copies the parcelled order's items into selectedItems. The list adapter shows that list
 * and the total sums it. The cancel and confirm buttons hand off to
 * RewardStorePurchaseClickListener with codes 0 and 2. handleResponse first hides the progress
 * view. On success it refreshes the point balance and closes with RESULT_OK once the user
 * acknowledges; otherwise it shows the server's error text and the screen stays open.
 */
package com.briroren.retailerloyalty.ui.main.rewards.view

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.rewards.SubCategoryAdapter
import app.ui.base.HiltBaseActivity
import binding.RewardStorePurchaseBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.rewards.model.ForOrderParsingModel
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.PostOrderViewModel

/**
 * Confirms an order of the items chosen in the reward store (extra "orderList", a
 * ForOrderParsingModel): lists them with their total, and "Confirm order" sends the order.
 * HiltBaseActivity kind 2.
 */
class RewardStorePurchaseActivity : HiltBaseActivity(2) {

    @JvmField
    var binding: RewardStorePurchaseBinding? = null

    @JvmField
    val selectedItems = ArrayList<SubCategoryItemsModel.Items>()

    /**
     * Resolved on first access to value, which happens in handleResponse.
     */
    @JvmField
    val viewModelLazy: Lazy<PostOrderViewModel> = viewModels<PostOrderViewModel>()

    companion object {
        @JvmField
        var stable = 0

        /**
         * The server's answer to the order: on success the balance is read again and the screen
         * closes after the message; a refusal shows the server's message.
         */
        @JvmStatic
        fun handleResponse(activity: RewardStorePurchaseActivity, response: CommonResponseModel<*>?) {
            // Hidden for both outcomes, before any dialog appears.
            activity.binding?.progressView?.visibility = View.GONE
            if (response != null && response.success) {
                activity.viewModelLazy.value.repo.getUserPoint(activity)
                // The dialog cannot be cancelled, so the only way out is OK, which always sets
                // RESULT_OK before finishing.
                AlertDialog.Builder(activity)
                    .setMessage(R.string.reward_order_placed)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        activity.setResult(RESULT_OK)
                        activity.finish()
                    }
                    .show()
            } else {
                // messageToUser takes precedence over errorMessage; with a null response both are
                // null.
                val message = response?.error?.messageToUser ?: response?.error?.errorMessage
                AlertDialog.Builder(activity)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = RewardStorePurchaseBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        supportActionBar?.title = "Reward Store"

        val order: ForOrderParsingModel? = intent.getParcelableExtra("orderList")
        // Cleared first so the list holds only this intent's items; a missing extra or a null
        // orderItem leaves it empty and the total reads 0.
        selectedItems.clear()
        order?.orderItem?.let { selectedItems.addAll(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = SubCategoryAdapter(selectedItems)
        // Each item's point counts once and a null point counts as 0: points 100, null and 50 give
        // "Total: 150 coins".
        binding.tvTotalPoints.text = "Total: " + selectedItems.sumOf { it.point ?: 0 } + " coins"

        binding.btnCancel.setOnClickListener(RewardStorePurchaseClickListener(this, 0))
        binding.btnConfirm.setOnClickListener(RewardStorePurchaseClickListener(this, 2))
    }
}
