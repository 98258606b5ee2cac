/*
 * Shows a support screen with two tab pages, "my queries" and FAQ, inside SupportActivity.
 * onCreate stores the host activity. onCreateView inflates the layout and builds the binding by
 * hand. onViewCreated fills the view model's page list, attaches the pager adapter and the tab
 * mediator, and keeps the activity title matched to the selected page. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.briroren.retailerloyalty.ui.support.ui.support

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.util.AppUtils
import binding.TabPagerBinding
import support.SupportViewModel
import support2.SupportFragmentPagerAdapter

class SupportFragment: Fragment() {
    /**
     * Set in onCreate by casting the host activity, so hosting this fragment elsewhere throws
     * ClassCastException.
     */
    lateinit var supportActivity: SupportActivity

    private val viewModel by viewModels<SupportViewModel>()
    private var _binding: TabPagerBinding? = null
    /**
     * Throws if read before onCreateView succeeds or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    companion object {
        const val DEFAULT_POSITION = 0
        // My queries first, then FAQ (as DelegatingCallback titles the tabs).
        private val TAB_TITLES = arrayOf(R.string.my_queries, R.string.faq)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActivity = activity as SupportActivity
        // Needed so onOptionsItemSelected receives the toolbar's home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_support, container, false)
        // Tracks which required child view is being looked up, for the error message
        var missingId = R.id.tab_support
        // Views are checked in order, and missingId moves ahead only after each check passes. For
        // example, if only toolbar_title is absent, the exception names toolbar_title.
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_support)
        if (tabLayout != null) {
            missingId = R.id.toolbar
            val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
            if (toolbar != null) {
                missingId = R.id.toolbar_title
                if (view.findViewById<TextView>(R.id.toolbar_title) != null) {
                    missingId = R.id.view_pager_support
                    val viewPager = view.findViewById<ViewPager2>(R.id.view_pager_support)
                    if (viewPager != null) {
                        // The cast requires the layout's root to be a ConstraintLayout.
                        _binding = TabPagerBinding(view as ConstraintLayout, tabLayout, toolbar, viewPager)
                        return binding.root
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.let {
            AppUtils.setupToolbar(supportActivity, it)
        }
        // Disables swiping, so pages change only through the tabs.
        binding.viewPager.isUserInputEnabled = false
        val fragments = viewModel.queries
        // The view model outlives the view, so clearing the list first stops a recreated view from
        // growing the list to four pages.
        fragments.clear()
        fragments.add(viewModel.myQueryFragment)
        fragments.add(viewModel.faqFragment)
        val adapter = SupportFragmentPagerAdapter(
            supportActivity,
            fragments
        )
        binding.viewPager.adapter = adapter
        // Position indexes TAB_TITLES, so the page list must match its length and order; a third
        // page would throw an index error.
        TabLayoutMediator(binding.tabLayout, binding.viewPager){tab, position ->
            tab.text = getString(TAB_TITLES[position])
        }.attach()

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                supportActivity.title = getString(TAB_TITLES[position])
                super.onPageSelected(position)
            }
        })

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides any keyboard still open when this screen appears, using the fragment's window
        // token.
        inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home closes the whole activity instead of popping a back stack.
            supportActivity.finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
