/*
 * Shows one reward sub-category's items in a RecyclerView, with a search box and an "eligible"
 * checkbox that both reload the list through SubCategoryViewModel. Every reload follows the same
 * path: loadSubCategories fills the request, the current data source from subCategorySourceFactory
 * is invalidated, and initAdapter and initState rebuild the adapter and attach the list and
 * load-state observers. The point balance is read from preferences once in onCreateView. Both
 * redeem paths add up item points, compare the total against that balance, and either open
 * RewardStorePurchaseActivity or show a dialog.
 */
package com.briroren.retailerloyalty.ui.main.rewards.view

import app.rewards.SubCategoryActionListener
import app.rewards.SubCategoryAdapter2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.jakewharton.rxbinding3.widget.queryTextChangeEvents
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.rewards.model.ForOrderParsingModel
import com.briroren.retailerloyalty.ui.main.rewards.model.GetRewardCategoryModel
import com.briroren.retailerloyalty.ui.main.rewards.model.SubCategoryItemsModel
import com.briroren.retailerloyalty.ui.main.rewards.viewmodel.SubCategoryViewModel
import com.briroren.retailerloyalty.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRewardSubCategoryBinding
import io.reactivex.disposables.CompositeDisposable
import rewards.ui.SubCategoryObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class SubCategoryFragment : Hilt_SubCategoryFragment(), SubCategoryActionListener {
    val getViewModel: SubCategoryViewModel by viewModels()
    lateinit var adapter: SubCategoryAdapter2
    private val disposables = CompositeDisposable()
    var category: GetRewardCategoryModel.SubCategoryItems? = null
    val itemList = arrayListOf<SubCategoryItemsModel.Items?>()
    @JvmField
    val selectedItems = arrayListOf<SubCategoryItemsModel.Items>()
    @JvmField
    var userPoints: Int = 0
    /**
     * Snapshot of the stored balance taken in onCreateView. The adapter instead re-reads
     * preferences each time it is rebuilt, so the two values can differ.
     */
    private var coinBalance: Int = 0
    /**
     * Stays false until the first debounced query event. That first event only sets the flag and
     * does not reload.
     */
    private var isSearching: Boolean = false
    /**
     * Query text passed in through the "searchText" argument. onViewCreated puts it into the
     * search box, and onResume uses it while isSearching is still false.
     */
    private var searchText=""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRewardSubCategoryBinding.inflate(inflater, container, false)
        // This runs before the view exists, so a balance change made on another screen is only
        // picked up when the view is recreated.
        coinBalance = getViewModel.preferences.userPoint.toInt()
        userPoints = coinBalance
        // If no argument bundle was set, requireArguments throws, the exception is swallowed, and
        // category stays null while searchText stays "".
        try {
            category = requireArguments().getParcelable("category")
            searchText = requireArguments().getString("searchText","")

        } catch (e: Exception) {
        }
        return binding.root
    }

    companion object {
        const val initialIndex = 0

        @JvmStatic
        fun onRedeemClick(fragment: SubCategoryFragment) = fragment.redeemSelected()
    }

    /** "Redeem now": the chosen items go to the purchase screen when the balance covers them. */
    private fun redeemSelected() {
        // Sums the points of every selected item; an item with a null point throws. For example,
        // items worth 30 and 50 give 80. That passes with a balance of 100, but a balance of
        // exactly 80 falls to the dialog, because the test is strict.
        if (AppUtils.isOnline(requireActivity())) {
            var pointValue = 0
            selectedItems.forEach { i ->
                pointValue += i.point!!
            }
            if (pointValue < coinBalance) {
                val intent = Intent(requireActivity(), RewardStorePurchaseActivity::class.java)
                intent.putExtra("orderList", ForOrderParsingModel(selectedItems))
                redeemLauncher.launch(intent)
            } else {
                AppUtils.showConfirmDialog(
                    requireActivity(),
                    "Insufficent coins to redeem the product."
                ) {
                }
            }
        } else {
            AppUtils.showNoInternetDialog(
                requireActivity()
            ) {
                // Retrying from the dialog clicks the button again, which re-runs this whole
                // check, connectivity included.
                binding.btnRedeemNow.performClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The progress indicator is dismissed here so it does not outlive the view. The binding is
        // cleared after super.
        dismissProgress()
        _binding = null
    }

    @JvmField
    var _binding: FragmentRewardSubCategoryBinding? = null
    /**
     * Throws when used outside the span between onCreateView and onDestroyView.
     */
    val binding get() = _binding!!

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already added to this menu, so this screen shows no option entries.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow first pops this fragment's own child back stack. Only when that stack is
        // empty does the event go to super.
        if (item.itemId == android.R.id.home) {
            val childFragmentManager = childFragmentManager
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initState() {
        // Each call registers another observer on viewLifecycleOwner. Observers are removed
        // automatically when the view is destroyed.
        getViewModel.getState().observe(viewLifecycleOwner, SubCategoryObserver(this, 1))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (activity as MainActivity?)?.supportActionBar?.title = "Reward Store"
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        // Each of the two branches below clears the search box, reloads with the checkbox state as
        // the last boolean, invalidates the current source and rebuilds the adapter. When no
        // category argument was given, -1 is sent as the id.
        binding.btnRedeemNow.setOnClickListener { redeemSelected() }

        binding.chckEligible.setOnCheckedChangeListener { _, b ->
            if (b) {
                binding.searchView.setQuery("", true)
                binding.searchView.clearFocus()
                getViewModel.loadSubCategories(
                    requireContext(),
                    category?.id ?: -1,
                    "",
                    false,
                    true
                    , "", itemList
                )
                getViewModel.subCategorySourceFactory.liveData.value?.invalidate()
                initAdapter()
                initState()
            } else {
                binding.searchView.setQuery("", true)
                binding.searchView.clearFocus()
                getViewModel.loadSubCategories(
                    requireContext(),
                    category?.id ?: -1,
                    "",
                    false,
                    false
                    , "", itemList
                )
                getViewModel.subCategorySourceFactory.liveData.value?.invalidate()

                initAdapter()
                initState()
            }
        }
        // The progress indicator shown here is dismissed by onStateChanged or onDestroyView.
        showProgress(requireContext())
        // skipInitialValue drops the text present at subscription. debounce then waits for a 500
        // ms pause before emitting, and observeOn brings the event back to the main thread for the
        // view and view-model calls.
        disposables.add(
            binding.searchView.queryTextChangeEvents()
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS) // to suppress calls every time user presses key
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val searchText = it.queryText.toString()
                    Log.d("resultssssss", "searchText:$searchText $isSearching")
                    if (isSearching) {
                        // Unlike the checkbox path, this call needs category to be non-null, and
                        // the query goes in the sixth argument.
                        getViewModel.loadSubCategories(
                            requireContext(),
                            category!!.id,
                            "",
                            true,
                            binding.chckEligible.isChecked
                            , searchText, itemList
                        )
                        if (searchText.isNotBlank()) {
                            val filteredList =
                                itemList.filter { it?.name?.contains(searchText, true) == true }

                        }
                        getViewModel.subCategorySourceFactory.liveData.value?.invalidate()
                        initAdapter()
                        initState()
                    }
                    isSearching = true
                }
        )
        // Puts the argument text into the search box once the subscription above is in place.
        binding.searchView.setQuery(searchText,true)
    }

    /**
     * Redeems a single item chosen in the adapter, using the same strict balance test as
     * redeemSelected. Here the purchase screen is opened with startActivity rather than
     * redeemLauncher. A null product throws.
     */
    override fun onRedeemBtnClick(products: SubCategoryItemsModel.Items?) {
        val list = ArrayList<SubCategoryItemsModel.Items>()
        list.clear()
        val prod = products
        list.add(prod!!)
        if (AppUtils.isOnline(requireActivity())) {
            var pointValue = 0
            list.forEach { i ->
                pointValue += i.point!!
            }
            if (pointValue < coinBalance) {
                val intent = Intent(requireContext(), RewardStorePurchaseActivity::class.java)
                intent.putExtra("orderList", ForOrderParsingModel(list))
                requireActivity().startActivity(intent)
            } else {
                AppUtils.showConfirmDialog(
                    requireActivity(),
                    "Insufficent coins to redeem the product."
                ) {
                }
            }
        } else {
            AppUtils.showNoInternetDialog(
                requireActivity()
            ) {
                // The retry calls this method again with the same product.
                onRedeemBtnClick(products)

            }
        }

    }

    /**
     * Registered when the fragment is constructed, because registerForActivityResult must be
     * called before the fragment is created.
     */
    private val redeemLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onResume() {
        super.onResume()
        Log.e("jhhjhjghjghjgj", searchText.toString())
        var searchtxt = ""
        // The argument text is reused only until the user has searched. After that, each resume
        // starts from an empty query.
        if (!isSearching && searchText!="")
            searchtxt = searchText

        binding.searchView.setQuery(searchtxt, true)
        // Here the query goes in the third argument, while the search listener passes it in the
        // sixth.
        getViewModel.loadSubCategories(
            requireContext(),
            category!!.id,
            searchtxt,
            false,
            false
            , "", itemList
        )
        initState()
        initAdapter()
        // Resetting the selection and hiding the redeem button means nothing chosen before leaving
        // the screen is kept.
        selectedItems.clear()
        binding.btnRedeemNow.visibility = View.GONE
        binding.searchView.clearFocus()
        // Unchecking fires the checkbox listener only if the box was checked. In that case the
        // list is reloaded a second time with eligible set to false.
        binding.chckEligible.isChecked = false
    }

    fun initAdapter() {
        // The lambda retries the last failed page load. Its subscription goes into the data
        // source's bag, so disposing that bag also cancels the retry.
        adapter = SubCategoryAdapter2(getViewModel.preferences.userPoint.toInt()) {
            // Retry the last failed page load of the current data source
            val dataSource = getViewModel.subCategorySourceFactory.liveData.value
            if (dataSource != null) {
                val retryCompletable = dataSource.retryCompletable
                if (retryCompletable != null) {
                    dataSource.bag.add(
                        retryCompletable
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    )
                }
            }
        }
        binding.recyclerView.adapter = adapter
        adapter.listener = this
        getViewModel.newsList.observe(
            viewLifecycleOwner, SubCategoryObserver(this, 0)
        )
    }

    /**
     * Exposes the view model through a method call for callers such as SubCategoryObserver.
     */
    fun getViewModel(): SubCategoryViewModel = getViewModel

    /** Called on every load state; the progress shown in onViewCreated ends with the first one. */
    fun onStateChanged() {
        dismissProgress()
    }
}
