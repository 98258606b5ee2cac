/*
 * Shows one achievement's events in a list or a grid chosen by achievementType, under a banner and
 * an offer-details link whose styling also depends on that type. onCreateView builds the view
 * binding by hand and fails fast when a required view is absent. onViewCreated then sets up the
 * action bar, layout manager and per-type styling, and observes the repository for events matching
 * achievementType, level and category. Those three values survive recreation by being written in
 * onSaveInstanceState and read back in onCreate, which runs before onViewCreated uses them.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment

import achievement.adapter.EventsAdapter2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import app.dispatch.DispatchCallback
import app.ui.MultiClickListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems
import com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.ChildAchievementBinding

@AndroidEntryPoint
class ChildAchievementFragment : Hilt_ChildAchievementFragment() {

    private var layoutManager: LinearLayoutManager? = null
    @JvmField var adapter: EventsAdapter2? = null
    @JvmField var achievementItems: AchievementItems? = null
    /**
     * The type decides the layout manager and banner styling; the default 0 gives the three-column
     * grid with the layout's own styling.
     */
    @JvmField var achievementType = 0
    @JvmField var level = 0
    @JvmField var category: String? = null

    @JvmField var binding: ChildAchievementBinding? = null

    private val viewModel by viewModels<AchievementsViewModel>()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is recreated on configuration changes, so achievementType, level and
        // category are restored from the saved state.
        retainInstance = false
        if (savedInstanceState != null) {
            // Each read falls back to the field's current value, so a missing key leaves that
            // field unchanged.
            achievementType = savedInstanceState.getInt("achievementType", achievementType)
            level = savedInstanceState.getInt("level", level)
            category = savedInstanceState.getString("category", category)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("achievementType", achievementType)
        outState.putInt("level", level)
        outState.putString("category", category)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = inflater.inflate(R.layout.child_achivement_fragment, container, false)
        // The cast requires the layout's root to be a NestedScrollView; that root is both the
        // returned view and the binding's root.
        val scrollView = root as NestedScrollView
        // Looks up every required child view; the id of the first missing one is reported
        var missingId = R.id.childAchievedRecycle
        val childAchievedRecycle =
            root.findViewById<RecyclerView>(R.id.childAchievedRecycle)
        // missingId is moved to the next id just before each lookup, so when a check fails it
        // names that view. For example, with the list and container found but no banner, the
        // exception reports the banner's resource name.
        if (childAchievedRecycle != null) {
            missingId = R.id.fragment_container
            if (root.findViewById<FrameLayout>(R.id.fragment_container) != null) {
                missingId = R.id.imgAchievementBanner
                val imgAchievementBanner =
                    root.findViewById<AppCompatImageView>(R.id.imgAchievementBanner)
                if (imgAchievementBanner != null) {
                    missingId = R.id.llBottomContainerId
                    val llBottomContainerId =
                        root.findViewById<LinearLayoutCompat>(R.id.llBottomContainerId)
                    if (llBottomContainerId != null) {
                        missingId = R.id.progressContainer
                        if (root.findViewById<MaterialCardView>(R.id.progressContainer) != null) {
                            missingId = R.id.tvOfferDetails
                            val tvOfferDetails =
                                root.findViewById<TextView>(R.id.tvOfferDetails)
                            if (tvOfferDetails != null) {
                                missingId = R.id.txt_info
                                val txtInfo = root.findViewById<TextView>(R.id.txt_info)
                                if (txtInfo != null) {
                                    missingId = R.id.txt_title
                                    val txtTitle = root.findViewById<TextView>(R.id.txt_title)
                                    if (txtTitle != null) {
                                        // fragment_container and progressContainer are only
                                        // checked to exist and are not kept in the binding.
                                        binding = ChildAchievementBinding(
                                            scrollView,
                                            childAchievedRecycle,
                                            imgAchievementBanner,
                                            llBottomContainerId,
                                            tvOfferDetails,
                                            txtInfo,
                                            txtTitle
                                        )
                                        return scrollView
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form of the missing id for the
        // exception message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding avoids holding on to views of a destroyed hierarchy; any binding!!
        // use after this point would throw.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Home is consumed here without navigating; other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Enabling the options menu makes onCreateOptionsMenu run, and that method clears the
        // menu.
        setHasOptionsMenu(true)
        (activity as MainActivity?)?.supportActionBar?.setTitle("Achievements")
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        (activity as MainActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)

        // Types 1, 2, 3, 4 and 6 get a vertical list; any other value, such as 0 or 5, gets a grid
        // three columns wide.
        layoutManager = when (achievementType) {
            1, 2, 3, 4, 6 -> {
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            else -> {
                GridLayoutManager(requireContext(), 3)
            }
        }


        // Type 2 tints the banner, 4 tints it and hides the offer details, 5 only hides them, and
        // 6 hides them and makes the banner white; 1, 3 and all other types keep the layout's
        // defaults. binding is non-null here because onCreateView only returns after setting it.
        when(achievementType){
            2 -> {
                binding!!.imgAchievementBanner.setBackgroundColor(
                    resources.getColor(R.color.clr_glp))
            }
            4 -> {
                binding!!.imgAchievementBanner.setBackgroundColor(resources.getColor(R.color.clr_glp))
                binding!!.tvOfferDetails.visibility = View.GONE
            }
            5 -> {
                binding!!.tvOfferDetails.visibility = View.GONE
            }
            6 -> {
                binding!!.tvOfferDetails.visibility = View.GONE
                binding!!.imgAchievementBanner.setBackgroundColor(resources.getColor(R.color.white))
            }

        }


        binding!!.childAchievedRecycle.layoutManager = layoutManager

        // The observer is tied to viewLifecycleOwner, so it is removed in onDestroyView before
        // binding is cleared.
        // Binds the stored achievement of this page: banner, title, description and its events.
        viewModel.repo.getAllEventsResponseById(achievementType, level, category)
            .observe(viewLifecycleOwner, DispatchCallback(this, 21))

        // The offer details open the event's detail tabs.
        binding!!.tvOfferDetails.setOnClickListener(MultiClickListener(this, 3))
    }
}
