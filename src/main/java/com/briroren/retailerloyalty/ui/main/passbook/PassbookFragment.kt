/*
 * Shows the passbook: a header image, the owner and shop names, the point balance, and a paged
 * list of entries filtered by a date-range spinner. onViewCreated reads the stored login response,
 * requests the header image, wires the spinner and queues a one-time showcase. Each spinner
 * selection calls applyFilter, which builds a PassbookRequest, replaces the view model's data
 * source factory and paged LiveData, and attaches a new adapter. onResume refreshes the names and
 * points. Every LiveData source reports to PassbookObserver with this fragment and a different
 * integer, and the binding exists only between onCreateView and onDestroyView.
 */
package com.briroren.retailerloyalty.ui.main.passbook

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.fragment.app.viewModels
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookImageResponse
import com.briroren.retailerloyalty.ui.main.passbook.model.PassbookRequest
import com.briroren.retailerloyalty.ui.main.passbook.viewmodel.PassbookViewModel
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel
import com.briroren.retailerloyalty.util.AppUtils
import com.briroren.retailerloyalty.util.Util

import binding.PassbookFragmentBinding

import app.passbook.PassbookAdapter
import datasource.PassbookDataSourceFactory
import passbook.PassbookObserver

import app.ui.common.DateUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.bumptech.glide.load.engine.DiskCacheStrategy
import svg.SvgLoader

import showcase.ShowcaseBuilder
import showcase.ShowcaseView

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.internal.observers.EmptyCompletableObserver

@AndroidEntryPoint
class PassbookFragment : Hilt_PassbookFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! uses here throw if they
     * run outside that window.
     */
    @JvmField
    var binding: PassbookFragmentBinding? = null


    val viewModel: PassbookViewModel by viewModels()
    lateinit var newsListAdapter: PassbookAdapter
    private var loginResponse: LoginResponseModel? = null
    companion object {
        const val DEFAULT_FILTER = 0

        @JvmStatic
        fun PassbookFragment.loadHeaderImage(imageResponse: PassbookImageResponse?) {

            imageResponse?.let {
               if (it.passbook_header_image?.endsWith(".svg", false)==true) {
                    SvgLoader.init().with(context).load(binding!!.headerImg, Uri.parse(imageResponse.passbook_header_image))
                } else {

                    Glide.with(requireContext())
                        .load(it.passbook_header_image)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .placeholder(R.drawable.ic_broken_image)
                        .into(binding!!.headerImg)
                }
            }
        }
    }


    private fun initState() {
        // Integer 3 tells PassbookObserver that this update is the paging state.
        viewModel.state.observe(viewLifecycleOwner, PassbookObserver(this, 3))
    }

    /**
     * Position 0 takes its start date from DateUtils.startDate and its end from the computed
     * range. Position 1 uses the computed start for both ends. Positions 2 and 3 use the computed
     * start and end.
     */
    fun applyFilter(selectedPosition: Int) {
        val sdfInput = DateUtils.dateFormat
        var weeklyDate: Util.Companion.WeeklyDate? = null
        // Any position other than 0 to 3 leaves weeklyDate null, so both dates become null, or
        // only the end date for position 0.
        when (selectedPosition) {
            0 -> {
                weeklyDate =AppUtils.getWeeklyDate(0,true)
            }
            1 -> {
                weeklyDate =AppUtils.getWeeklyDate(-1,false)
            }
            2 -> {
                weeklyDate =AppUtils.getWeeklyDate(-14,true)
            }
            3 -> {
                weeklyDate =AppUtils.getWeeklyDate(-30,true)
            }
        }

        Log.d("Util", "dateRange.startTime:"+weeklyDate?.startTime+" ")
        Log.d("Util", "dateRange.endTime:"+weeklyDate?.endTime+" ")
        // Position 0 starts from DateUtils.startDate instead of the computed range. Other
        // positions format the numeric startTime and then convert it to year-month-day.
        val fromDate = if(selectedPosition==0) DateUtils.startDate else weeklyDate?.startTime?.let {
            AppUtils.formatDayMonthYearToYmd(
                sdfInput.format(
                    it.toLong()
                )
            )
        }
        // Position 1 uses startTime for both ends, so the request covers a single day.
        val toDate = if(selectedPosition==1) weeklyDate?.startTime?.let {
            AppUtils.formatDayMonthYearToYmd(
                sdfInput.format(
                    it.toLong()
                )
            )
        } else weeklyDate?.endTime?.let {
            AppUtils.formatDayMonthYearToYmd(
                sdfInput.format(
                    it.toLong()
                )
            )
        }
        // The user id is null if no login response was stored, and the request is still sent.
        val request = PassbookRequest(loginResponse?.user?.id, fromDate, toDate)
        val context = requireContext()
        // Every filter change replaces the factory, so the new LiveData and the retry lambda below
        // read the data source of the current filter.
        viewModel.passbookDataSourceFactory =
            PassbookDataSourceFactory(context, request, viewModel.repo, viewModel.compositeDisposable)
        val pageSize = viewModel.pageSize
        // The first load asks for twice pageSize, so a pageSize of 10 gives 20 entries.
        // Placeholders are on here, while the notification list turns them off.
        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .setInitialLoadSizeHint(pageSize * 2)
            .setEnablePlaceholders(true)
            .build()
        viewModel.newsList = LivePagedListBuilder(viewModel.passbookDataSourceFactory as androidx.paging.DataSource.Factory<Int, Entries>, config).build()
        newsListAdapter = PassbookAdapter {
            // Retries the last failed load of the current data source
            val dataSource = viewModel.passbookDataSourceFactory.passbooksLiveData.value
            if (dataSource != null) {
                val responseMapper = dataSource.responseMapper
                if (responseMapper != null) {
                    // Errors and completion are ignored. Adding the observer to the data source's
                    // disposable lets the subscription be disposed together with that source.
                    val observer = EmptyCompletableObserver()
                    responseMapper
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                    dataSource.compositeDisposable.add(observer)
                }
            }
        }

        // A new adapter is attached on every filter change, before newsList is observed, so the
        // first page goes to the current adapter.
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = newsListAdapter
        // Integer 2 marks updates to the paged entry list.
        viewModel.newsList.observe(viewLifecycleOwner, PassbookObserver(this, 2))
        initState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items already in the menu before super runs, so this screen shows no menu
        // items.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PassbookFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view while the fragment itself stays alive.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home pops one child fragment if the child back stack has any. Otherwise it falls through
        // to the default handling.
        if (item.itemId == android.R.id.home) {
            val childFragmentManager = childFragmentManager
            if (childFragmentManager.backStackEntryCount > 0) {
                childFragmentManager.popBackStack()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()

        // Both lines assume the preferences object is AppPreferencesImpl. The owner name falls
        // back to "NA", while the shop name can be set to null.
        binding!!.tvName.text = (viewModel.repo.appSharedPreferences as AppPreferencesImpl).profile?.ownerName ?: "NA"
        binding!!.tvShopName.text = (viewModel.repo.appSharedPreferences as AppPreferencesImpl).profile?.name
        // Points are requested again on every resume, and integer 1 marks the points result.
        viewModel.repo.getUserPoint(requireContext()).observe(
            viewLifecycleOwner,
            PassbookObserver(this, 1)
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        (activity as MainActivity?)?.supportActionBar?.title = "Passbook"
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false

        // This read must happen before any spinner selection, because applyFilter takes the user
        // id from loginResponse.
        loginResponse = (viewModel.repo.appSharedPreferences as AppPreferencesImpl).loginResponse
        // Integer 0 marks the header image result, which loadHeaderImage can then show.
        viewModel.repo.getImage(requireContext()).observe(viewLifecycleOwner, PassbookObserver(this, 0))

        val dropDownItems: Array<String> = resources.getStringArray(R.array.passbook_filter)
        val adapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.spinner_loyalty_display_item,
            dropDownItems
        )
        adapter.setDropDownViewResource(R.layout.loyalty_spinner_item)
        binding!!.spinnerId.adapter=adapter
        // Every selection, including the spinner's first one, rebuilds the list through
        // applyFilter.
        binding!!.spinnerId.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                applyFilter(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


        // Highlights the passbook container with black text on the lightblue mask colour.
        val showcaseBuilder = ShowcaseBuilder(requireActivity())
        val color = resources.getColor(R.color.lightblue)
        val showcaseView = showcaseBuilder.showcaseView
        ShowcaseView.setMaskColor(showcaseView, color)
        ShowcaseView.setContentTextColor(showcaseView, resources.getColor(R.color.black))
        ShowcaseView.setDismissTextColor(showcaseView, resources.getColor(R.color.black))
        ShowcaseView.setTitleTextColor(showcaseView, resources.getColor(R.color.black))
        showcaseBuilder.setTarget(binding!!.passbookConatiner)
        ShowcaseView.setDismissText(showcaseView, "Got it")
        ShowcaseView.setContentText(
            showcaseView,
            "Know all your transactions i.e. PrideCoins earned and PrideCoins redeemed"
        )
        showcaseBuilder.useDefaults()
        // Shown only once per install for this id
        showcaseBuilder.singleUse("PASSBOOK_ID")
        showcaseBuilder.show()

    }
}
