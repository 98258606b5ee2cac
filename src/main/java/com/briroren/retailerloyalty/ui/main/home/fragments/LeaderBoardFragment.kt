/*
 * Shows a paged leaderboard that can switch between district and state rankings, keeping the
 * chosen type in shared preferences under "leadertype". When the view is created it reads the
 * saved type, defaulting to "district", and loadLeaderBoard builds a fresh data source factory and
 * a LiveData of pages inside the view model. The options menu hosts a segmented control whose
 * position mirrors the saved type, and a tap on it reaches onLeaderTypeSelected through a
 * LeaderBoardObserver. That method reloads the list, saves the new type and registers the
 * load-state observer again.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.menu.MenuBuilder
import androidx.paging.LivePagedListBuilder
import androidx.fragment.app.viewModels

import adapter.LeaderBoardAdapter

import binding.LeaderBoardBinding

import co.ceryle.segmentedbutton.SegmentedButtonGroup

import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest
import com.briroren.retailerloyalty.ui.main.home.viewmodel.LeaderBoardViewModel

import dagger.hilt.android.AndroidEntryPoint

import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import datasource.ListDataSourceFactory

import androidx.paging.PagedList

@AndroidEntryPoint
class LeaderBoardFragment : Hilt_LeaderBoardFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so any code that dereferences it must
     * run while the view exists.
     */
    @JvmField var binding: LeaderBoardBinding? = null
    /**
     * Assigned by LeaderBoardListSetup.setup; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainListAdapter: LeaderBoardAdapter
    private var segmentedButtonGroup: SegmentedButtonGroup? = null
    val viewModel: LeaderBoardViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LeaderBoardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissProgress()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (activity as MainActivity?)?.supportActionBar?.title="LeaderBoard"
        // Turns off the drawer icon so the back arrow set below is shown in its place.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowTitleEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)

        // A missing key yields "district", so the first visit loads district rankings.
        val district = (viewModel.localSource.prefs as AppPreferencesImpl).sharedPreferences.value.getString("leadertype", "district") ?: ""
        loadLeaderBoard(district)

        initState()

    }

    private fun initState() {

        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        viewModel.getLoadState().observe(viewLifecycleOwner, LeaderBoardObserver(this, 3))

    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears earlier items so they are not duplicated when this menu is inflated.
        menu.clear()
        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.leader_menu, menu)
        if (menu is MenuBuilder) {
            // Lets icons show for items that fall into the overflow menu.
            menu.setOptionalIconsVisible(true)
        }
        val item=menu.findItem(R.id.action_notifications)
        val menuView = item.actionView
        segmentedButtonGroup = menuView?.findViewById(R.id.dynamic_drawable_group)


        // Position 0 is used only for "district"; any other stored value, including "state" or "",
        // selects position 1.
        val leadertype = (viewModel.localSource.prefs as AppPreferencesImpl).sharedPreferences.value.getString("leadertype", "district") ?: ""
       if (leadertype == "district") {
            segmentedButtonGroup?.setPosition(DISTRICT_INDEX)
        } else {
            segmentedButtonGroup?.setPosition(1)
        }

        segmentedButtonGroup?.setOnClickedButtonListener(LeaderBoardObserver(this, 4))

        // Routes taps on the custom action view through onOptionsItemSelected, which consumes this
        // item.
        menuView?.setOnClickListener(){
            onOptionsItemSelected(item)
        }


        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Position 0 selects district and every other position selects state; the saved value is what
     * the next view creation and menu setup read back.
     */
    fun onLeaderTypeSelected(position: Int) {
        if (position == DISTRICT_INDEX) {
            loadLeaderBoard("district")
            viewModel.localSource.prefs.apply {
                val editor = (this as AppPreferencesImpl).sharedPreferences.value.edit()
                editor.putString("leadertype", "district")
                editor.apply()
            }
            // Each call registers one more load-state observer on the view lifecycle.
            this.initState()
        } else {
            loadLeaderBoard("state")
            viewModel.localSource.prefs.apply {
                val editor = (this as AppPreferencesImpl).sharedPreferences.value.edit()
                editor.putString("leadertype", "state")
                editor.apply()
            }
            this.initState()
        }
    }

    companion object {
        const val DISTRICT_INDEX = 0
    }

    fun loadLeaderBoard(leaderstring: String) {
        val model = viewModel
        // The user id is null when no login response is stored.
        val request = LeaderBoardRequest(
            leaderstring,
            viewModel.localSource.prefs.getLoginResponse()?.user?.userId,
            1
        )
        val context = requireContext()
        // Replacing the factory and the LiveData discards pages loaded for the previous type.
        model.newsDataSourceFactory = ListDataSourceFactory(context, request, model.localSource, model.apiService)
        // Paged list config: placeholders enabled, first load twice the page size
        val configBuilder = PagedList.Config.Builder()
        configBuilder.setPageSize(model.pageSize)
        // With a page size of 10, for example, the first load asks for 20 items.
        configBuilder.setInitialLoadSizeHint(model.pageSize * 2)
        configBuilder.setEnablePlaceholders(true)
        val config = configBuilder.build()
        model.newsList = LivePagedListBuilder(model.newsDataSourceFactory, config).build()
        // These observers are added anew on every call, and all of them are bound to the view
        // lifecycle.
        viewModel.newsList.observe(viewLifecycleOwner, LeaderBoardObserver(this, 0))
        viewModel.localSource.rankLiveData.observe(viewLifecycleOwner, LeaderBoardObserver(this, 1))
        viewModel.localSource.userRankLiveData.observe(viewLifecycleOwner, LeaderBoardObserver(this, 2))
    }



    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action view handles its own taps, so this item is consumed without further work.
        if (item.itemId == R.id.action_notifications) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
