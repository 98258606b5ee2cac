/*
 * Hosts the achievements pager. Once the activity exists, it sets up a back-arrow action bar
 * titled Achievements, asks the host to switch to tab 1, shows progress for 300 ms and observes
 * every stored event from the view model's repository. The host context must implement
 * TabChangeListener, which is checked in onAttach; onAttach runs before that listener is used.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import app.achievement.ui.BlogPagerAdapter
import app.dispatch.DispatchCallback
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.common.TabChangeListener

@AndroidEntryPoint
class BlogFragment : Hilt_BlogFragment() {

    @JvmField var leftNavButton: ImageButton? = null
    @JvmField var rightNavButton: ImageButton? = null
    @JvmField var rootView: View? = null
    @JvmField var orderType: String? = null
    @JvmField var blogAdapter: BlogPagerAdapter? = null
    @JvmField var pageIndex = 0
    private var fragmentListener: TabChangeListener? = null
    val achievementsViewModel by viewModels<AchievementsViewModel>()

    /**
     * A true flag makes its button INVISIBLE, so the button keeps its layout space, and false
     * makes it VISIBLE. Either call does nothing for a button that is still null, as before
     * onCreateView has run.
     */
    fun setNavigationVisible(hideLeft: Boolean, hideRight: Boolean) {
        if (hideLeft) {
            leftNavButton?.visibility = View.INVISIBLE
        } else
            leftNavButton?.visibility = View.VISIBLE

        if (hideRight) {
            rightNavButton?.visibility = View.INVISIBLE
        } else
            rightNavButton?.visibility = View.VISIBLE

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity?)?.supportActionBar?.setTitle("Achievements")
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        // MainActivity.drawerToggle may be null; disabling its indicator lets the back arrow set
        // next appear instead of the drawer icon.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        (activity as MainActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        showProgress(requireContext())
        setHasOptionsMenu(true)
        fragmentListener?.changeTab(1)

        // The progress shown above is dismissed after a fixed 300 ms delay on the main thread, not
        // when data arrives.
        Handler().postDelayed({
            dismissProgress()
        }, 300)

        // One page per stored achievement, opened on the one the grid tapped.
        achievementsViewModel.repo.getAllEventsResponse().observe(viewLifecycleOwner, DispatchCallback(this, 20))

    }


    override fun onAttach(newBase: Context) {
        super.onAttach(newBase)
        try {
            // A context that is not a TabChangeListener makes the cast throw, and the rethrow adds
            // the context to the message, so the fragment fails at attach time.
            fragmentListener = newBase as TabChangeListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$newBase must implement FragmentToActivity")
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is not retained across configuration changes; it is recreated with its
        // activity.
        retainInstance = false

    }

    /**
     * Clearing removes every item already in the menu, so this screen shows no option items;
     * setHasOptionsMenu(true) is what makes this run.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            val args = arguments
            // orderType stays null when no arguments or no "order" string were passed.
            orderType = args?.getString("order")
        } catch (e: Exception) {

        }

        val view = inflater.inflate(R.layout.blog_fragment, container, false)

        leftNavButton = view.findViewById(R.id.left_nav)
        rightNavButton = view.findViewById(R.id.right_nav)

        val pagerBar = view.findViewById(R.id.progressId) as ProgressBar?

        return view
    }


    companion object {

        @JvmField val blogItems: ArrayList<Any> = ArrayList()
        @JvmField var itemList: ArrayList<Any> = ArrayList()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dismissing here keeps the progress from staying on screen when the view is torn down
        // before the 300 ms delay ends.
        dismissProgress()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        super.onOptionsItemSelected(item)

        // Home, the back arrow set up in onActivityCreated, is consumed without any navigation;
        // other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            true
        } else super.onOptionsItemSelected(item)

    }


}
