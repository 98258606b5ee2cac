/*
 * Shows the reward store: a search box that fetches sub-category suggestions as the user types,
 * and a paged list of reward categories. Both lead to the sub-category screen. Search events flow
 * through an RxJava chain into repository LiveData, and the category pages come from a
 * LivePagedListBuilder built over a data source factory kept in the view model. The binding exists
 * only between onCreateView and onDestroyView, and searchText is shared between the search chain
 * and navigation. The factory must be assigned before the paged list is built and before the
 * adapter's retry callback can run.
 */
package com.briroren.retailerloyalty.ui.main.rewards.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CursorAdapter
import android.widget.SimpleCursorAdapter
import android.widget.Toast

import androidx.paging.LivePagedListBuilder
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController

import app.rewards.DealItemListener
import app.rewards.DealsListAdapter
import app.rewards.RewardCategoryAdapter
import app.rewards.RewardItemListener

import com.jakewharton.rxbinding3.widget.queryTextChangeEvents
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.RewardCategoryViewModel
import com.briroren.retailerloyalty.util.AppUtils

import binding.RewardFragmentBinding
import app.ui.common.DateUtils
import rewards.paging.RewardsDataSourceFactory
import rewards.ui.RewardObserver
import observers.SearchResultObserver
import androidx.paging.PagedList
import showcase.ShowcasePrompt
import showcase.ShowcasePromptBuilder

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.EmptyCompletableObserver

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@AndroidEntryPoint
class RewardFragment : Hilt_RewardFragment(), RewardItemListener, DealItemListener {

    companion object {
        const val REQUEST_CODE = 0
    }


    /**
     * Non-null only while the view exists; every binding!! in this class relies on being called
     * inside that window.
     */
    @JvmField
    var binding: RewardFragmentBinding? = null
    var rewardCallback: DealsListAdapter? = null
    lateinit var rewardAdapter: RewardCategoryAdapter
    private val disposables = CompositeDisposable()
    val items = ArrayList<Any>()
    /**
     * Holds the latest debounced query, including the one the search branch otherwise ignores, so
     * navigation always forwards the current text.
     */
    var searchText: String = ""

    /**
     * Scoped to this fragment, so the factory, paged list and disposables it holds outlive a
     * rebuilt view.
     */
    val viewModel by viewModels<RewardCategoryViewModel>()

    /**
     * Uses viewLifecycleOwner, so it may only be called once the view has been created; the
     * observer is removed when the view is destroyed.
     */
    private fun initState() {
        viewModel.getState().observe(
            viewLifecycleOwner,
            RewardObserver(this, 1)
        )
    }

    override fun openSubCategory(items: GetRewardCategoryModel.SubCategoryItems) {
        Log.e("REWARD_FRAG=Click onTab", items.name.toString())

        // requireView throws if the view is gone, so this must only run from view callbacks.
        requireView().findNavController().navigate(
            R.id.action_rewardFragment_to_rewardSubCategoryFragment,
            Bundle().apply {
                putParcelable(
                    "category",
                    items
                )
                putString("searchText", searchText)
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops menu items added by the activity or other fragments, so this screen shows none of
        // its own.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.reward_fragment, container, false)
        binding = RewardFragmentBinding.bind(view)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any progress still showing if no load state arrived. clear, not dispose, keeps the
        // composite usable for the next view.
        dismissProgress()
        disposables.clear()
        binding = null
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home pops a child fragment only when one is stacked; otherwise the default handling
        // applies.
        return if (item.itemId == android.R.id.home && childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Resets the search box on every resume; an empty query that reaches the subscription
        // after its first event hides the suggestion list.
        binding!!.searchView.setQuery("", true)
        binding!!.searchView.clearFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called.
        setHasOptionsMenu(true)

        (activity as MainActivity?)?.supportActionBar?.title = "Reward Store"
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(false)
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false

        // Stays visible until onStateChanged or onDestroyView dismisses it.
        showProgress(requireContext())

        // The first debounced event is skipped; later ones run the search
        var firstEmission = false
        // skipInitialValue drops the text emitted on subscribe. debounce passes only text left
        // unchanged for 500 ms, so typing "ca" then "cat" quickly gives one event, "cat". Results
        // return to the main thread because views and LiveData are touched.
        val subscription = binding!!.searchView.queryTextChangeEvents().skipInitialValue().debounce(500,
            TimeUnit.MILLISECONDS).observeOn(
            AndroidSchedulers.mainThread()).subscribe { s ->
            if (items != null) {
                val items = items
                val result = s.queryText.toString()
                searchText = s.queryText.toString()
                Log.d("resultss", "searchText:$result ")
                if (firstEmission) {
                    if (result.isNotBlank()) {
                        binding!!.list.visibility = View.VISIBLE
                        // Each non-blank query registers another observer on the returned
                        // LiveData; all are tied to the view lifecycle.
                        viewModel.repo.getSubCategorySuggestion(
                            requireContext(),
                            result
                        ).observe(
                            viewLifecycleOwner,
                            SearchResultObserver(
                                this,
                                items
                            )
                        )
                    } else {
                        binding!!.list.visibility = View.GONE
                    }
                }
                firstEmission = true
            }
        }
        disposables.add(subscription)

        val from = arrayOf("cityName")
        val to = intArrayOf(android.R.id.text1)
        val cursorAdapter: SimpleCursorAdapter = SimpleCursorAdapter(
            activity,
            android.R.layout.simple_list_item_1, null, from, to, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
        )

        // Receives the view model's disposables, so data-source work is tied to the view model
        // rather than to this view.
        viewModel.rewardSourceFactory = RewardsDataSourceFactory(
            requireContext(),
            viewModel.repo,
            viewModel.disposables
        )
        val configBuilder = PagedList.Config.Builder()
        configBuilder.setPageSize(viewModel.pageSize)
        // With a page size of 10, the next page is requested once the user is within 20 items of
        // the loaded end.
        configBuilder.setPrefetchDistance(viewModel.pageSize * 2)
        configBuilder.setEnablePlaceholders(true)
        val config = configBuilder.build()
        // Unchecked cast; the paged list treats every item as Any keyed by Int.
        viewModel.newsList = LivePagedListBuilder(viewModel.rewardSourceFactory as androidx.paging.DataSource.Factory<Int, Any>, config).build()
        initState()

        // The lambda is the adapter's retry action; it reads the factory's current source, so the
        // factory must already be set.
        rewardAdapter = RewardCategoryAdapter {
            // Re-run the current data source's pending retry, if any
            viewModel.rewardSourceFactory.liveData.value?.let { source ->
                source.retryCompletable?.let { completable ->
                    val observer = EmptyCompletableObserver()
                    completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
                    // Stored in the source's bag so the retry subscription goes away with that
                    // source.
                    source.bag.add(observer)
                }
            }
        }

        binding!!.recyclerView.adapter = rewardAdapter
        // Routes item taps to openSubCategory here.
        rewardAdapter.itemListener = this
        // Same observer class as initState, with 0 instead of 1.
        viewModel.newsList.observe(
            viewLifecycleOwner,
            RewardObserver(this, 0)
        )
        val promptBuilder = ShowcasePromptBuilder(requireActivity())
        val prompt = promptBuilder.prompt
        ShowcasePrompt.setBackground(prompt, resources.getColor(R.color.lightblue))
        ShowcasePrompt.setPrimaryTextColor(prompt, resources.getColor(R.color.black))
        ShowcasePrompt.setSecondaryTextColor(prompt, resources.getColor(R.color.black))
        ShowcasePrompt.setBackgroundColor(prompt, resources.getColor(R.color.black))
        // The prompt highlights the reward container view.
        promptBuilder.target(binding!!.rewardConatiner)
        ShowcasePrompt.setPrimaryText(prompt, "Got it")
        ShowcasePrompt.setSecondaryText(
            prompt,
            "Check out the store and select the rewards you are eligible to redeem"
        )
        promptBuilder.style()
        promptBuilder.show("REWARD_ID")
        promptBuilder.singleShot()

        val dateFormat: SimpleDateFormat = DateUtils.dateFormat

        // Only warns; paging setup above still runs when offline.
        if (!AppUtils.isOnline(requireContext())) {
            Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show()
        }

    }

    /** Called on every load state; the progress shown in onViewCreated ends with the first one. */
    fun onStateChanged() {
        dismissProgress()
    }

    /** A search result opens its sub-category with the search text. */
    override fun onDealClick(item: SubCategoryItemsModel.Items) {
        // Only the sub-category id and name are set; the other fields are null.
        openSubCategory(
            GetRewardCategoryModel.SubCategoryItems(null, null, item.subCategoryId, item.name, null, null, null)
        )
    }
}
