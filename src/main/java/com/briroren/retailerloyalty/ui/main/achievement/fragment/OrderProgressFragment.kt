/*
 * Shows the order progress of an achievement event. onCreateView inflates the layout, checks that
 * every required view exists and builds the binding from it. onViewCreated then sets up the action
 * bar and list divider and asks the view model's repository for progress, keyed by the logged-in
 * user and the first event in achievementItems. The returned LiveData is observed through a
 * DispatchCallback bound to this fragment. achievementItems must be set before the view is
 * created, and the binding is only valid between onCreateView and onDestroyView.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment

import achievement.adapter.ProgressRowsAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import app.dispatch.DispatchCallback
import com.google.android.material.card.MaterialCardView
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems
import com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel
import binding.OrderProgressBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderProgressFragment : Hilt_OrderProgressFragment() {
    private var _binding: OrderProgressBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView finishes or after onDestroyView
     * clears the backing field.
     */
    val binding: OrderProgressBinding get() = _binding!!
    @JvmField var dataStore: ProgressRowsAdapter? = null

    private val viewModel: AchievementsViewModel by viewModels()
    /**
     * Public so a caller can set it before the view is created; if it is still null, the event id,
     * category and layout type all reach the repository as null.
     */
    @JvmField var achievementItems: AchievementItems? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity or other fragments, so this screen
        // shows an empty menu. This runs only because onViewCreated calls setHasOptionsMenu(true).
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.order_progress_fragment, container, false)

        // Every view below is required by the layout; the first missing one is reported
        val dividerLine = root.findViewById<View>(R.id.dividerLine)
        val dividerLine2 = root.findViewById<View>(R.id.dividerLine2)
        val llBottomId = root.findViewById<LinearLayoutCompat>(R.id.llBottomId)
        val llHeader = root.findViewById<LinearLayoutCompat>(R.id.llHeader)
        val lytSuperGoldCoin = root.findViewById<MaterialCardView>(R.id.lyt_super_gold_coin)
        val orderRecycle = root.findViewById<RecyclerView>(R.id.orderRecycle)
        val tvFooterLeft = root.findViewById<AppCompatTextView>(R.id.tvFooterLeft)
        val tvFooterRight = root.findViewById<AppCompatTextView>(R.id.tvFooterRight)
        val tvLeftHeaderId = root.findViewById<AppCompatTextView>(R.id.tvLeftHeaderId)
        val tvNoData = root.findViewById<AppCompatTextView>(R.id.tvNoData)
        val tvRightHeaderId = root.findViewById<AppCompatTextView>(R.id.tvRightHeaderId)

        // Checks run in this order, so only the first missing view is named: with llBottomId and
        // llHeader both absent, missingId is R.id.llBottomId.
        val missingId = when {
            dividerLine == null -> R.id.dividerLine
            dividerLine2 == null -> R.id.dividerLine2
            llBottomId == null -> R.id.llBottomId
            llHeader == null -> R.id.llHeader
            lytSuperGoldCoin == null -> R.id.lyt_super_gold_coin
            orderRecycle == null -> R.id.orderRecycle
            tvFooterLeft == null -> R.id.tvFooterLeft
            tvFooterRight == null -> R.id.tvFooterRight
            tvLeftHeaderId == null -> R.id.tvLeftHeaderId
            tvNoData == null -> R.id.tvNoData
            tvRightHeaderId == null -> R.id.tvRightHeaderId
            else -> {
                // The layout's root must be a LinearLayoutCompat; any other root type throws
                // ClassCastException here.
                val rootLayout = root as LinearLayoutCompat
                // Only the root and six of the checked views go into the binding; the others are
                // checked for presence only.
                _binding = OrderProgressBinding(rootLayout, orderRecycle, tvFooterLeft, tvFooterRight,
                        tvLeftHeaderId, tvNoData, tvRightHeaderId)
                // Returning from inside the else branch means the throw below runs only when one
                // of the views is missing.
                return rootLayout
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references so the fragment keeps none of them while it outlives its
        // view.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val activity: MainActivity? = activity as MainActivity?
        activity?.supportActionBar?.setTitle("Achievements")
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        // Turning off the drawer indicator lets the up arrow set above show in place of the drawer
        // icon.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        binding.orderRecycle.apply {
            val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val divider = this@OrderProgressFragment.resources.getDrawable(R.drawable.line_divider, requireActivity().theme)
                    ?: throw IllegalArgumentException("Drawable cannot be null.")
            itemDecorator.setDrawable(divider)
            // An index of NO_POSITION (-1) appends the divider after any decorations already on
            // the list.
            addItemDecoration(itemDecorator, RecyclerView.NO_POSITION)

        }

        // Uses only the first event; an empty or null event list gives a null id.
        val id: Int? = achievementItems?.events?.firstOrNull()?.id
        // Assumes the repository's preferences are an AppPreferencesImpl; any other type throws
        // ClassCastException.
        val userDetails = (viewModel.repo.appSharedPreferences as AppPreferencesImpl).loginResponse
        val userId = userDetails?.user?.id
        val context = requireContext()
        val category = achievementItems?.category
        val layoutType = achievementItems?.layoutType
        Log.e("bjbbjbjj", " cat=  " + category + " lay= " + layoutType)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // binding is only read while it is set.
        // Header, rows and footer of the event's progress, from the server or the stored copy.
        viewModel.repo.getProgressResponse(context, userId, id, category, layoutType)
                .observe(viewLifecycleOwner, DispatchCallback(this, 22))
    }
    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
