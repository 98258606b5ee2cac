/*
 * Shows the FAQ list with a search box, a last-sync line and a version line, loading questions
 * page by page. setupFaq clears the view model's list and asks the repository for the first page,
 * over the network when online or from the local database otherwise. onFaqModelChanged appends
 * each response's questions to homeViewModel.faqs, publishes that list through faqsLiveData and
 * records the next page, with -1 meaning none. onFaqListChanged observes that LiveData to fill the
 * RecyclerView, and a scroll listener fetches the next page once the last row is visible.
 */
package com.briroren.retailerloyalty.ui.support.ui.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.SearchLayoutBinding
import com.google.android.material.card.MaterialCardView
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.support.model.faq.FaqModel
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.ui.support.viewmodel.FaqViewModel
import com.briroren.retailerloyalty.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.faq.FaqViewModelFactory
import support2.FaqAdapter

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    lateinit var supportActivity: SupportActivity
    /**
     * Scoped to this fragment, so its faqs list outlives a recreated view; that is why setupFaq
     * clears it before loading.
     */
    private val homeViewModel: FaqViewModel by viewModels()
    private var binding: SearchLayoutBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActivity = activity as SupportActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_faq, container, false)
        // Id of the first required child view that could not be found
        var missingId = R.id.img_faq
        if (view.findViewById<AppCompatImageView>(R.id.img_faq) != null) {
            missingId = R.id.lyt_faq_sync
            if (view.findViewById<MaterialCardView>(R.id.lyt_faq_sync) != null) {
                missingId = R.id.rc_faq
                val recyclerView = view.findViewById<RecyclerView>(R.id.rc_faq)
                if (recyclerView != null) {
                    missingId = R.id.sv_faq
                    val searchView = view.findViewById<SearchView>(R.id.sv_faq)
                    if (searchView != null) {
                        missingId = R.id.txt_faq_sync
                        val syncText = view.findViewById<TextView>(R.id.txt_faq_sync)
                        if (syncText != null) {
                            missingId = R.id.txt_faq_version
                            val versionText = view.findViewById<TextView>(R.id.txt_faq_version)
                            if (versionText != null) {
                                val root = view as ConstraintLayout
                                binding = SearchLayoutBinding(root, recyclerView, searchView, syncText, versionText)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because the observers below need
        // viewLifecycleOwner, which exists only once the view has been created.
        setupFaq()
    }

    private fun setupFaq() {
        // The dialog is closed by onFaqListChanged, or by onFaqModelChanged when a response fails
        // or carries no data.
        supportActivity.showProgressDialog(supportActivity)

        binding!!.textSecond.text = getString(R.string.app_version, "2.9")
        binding!!.textFirst.text = getString(R.string.app_last_sync, homeViewModel.timestamp)

        // The list starts empty and each page adds to it.
        homeViewModel.faqs.clear()
        if (AppUtils.isOnline(supportActivity)) {
            // Both sources report through onFaqModelChanged. The first request passes -1, the same
            // value stored in nextPage when no page follows.
            homeViewModel.repository.getFaqs(-1).observe(
                viewLifecycleOwner
            ) { responseModel: FaqModel? -> onFaqModelChanged(homeViewModel, responseModel) }
        } else {
            homeViewModel.repository.getFaqsFromDB().observe(
                viewLifecycleOwner
            ) { responseModel: FaqModel? -> onFaqModelChanged(homeViewModel, responseModel) }
        }


        // These observers are bound to viewLifecycleOwner, so they stop once the view is destroyed
        // and do not run after onDestroyView clears binding.
        homeViewModel.faqsLiveData.observe(
            viewLifecycleOwner
        ) { list -> onFaqListChanged(list as ArrayList<FaqModel.FaqQuestion>) }

        binding!!.searchView.setOnQueryTextListener(FaqViewModelFactory(homeViewModel))

        binding!!.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the last item is visible
                if (isLoading || !isListShown || homeViewModel.nextPage == -1) return
                // With 20 rows the last index is 19, so the request goes out only when row 19 is
                // visible; at 18 the method returns.
                if (layoutManager.findLastVisibleItemPosition() < layoutManager.itemCount - 1) return
                isLoading = true
                currentPage = currentPage?.plus(1)

                // Each page gets its own LiveData and observer, and isLoading is reset only when
                // that page's response arrives.
                homeViewModel.repository.getFaqs(homeViewModel.nextPage).observe(
                    viewLifecycleOwner
                ) { responseModel: FaqModel? ->
                    isLoading = false
                    onFaqModelChanged(
                        homeViewModel,
                        responseModel
                    )
                }
            }
        })
    }

    private var adapter: FaqAdapter? = null
    lateinit var layoutManager: LinearLayoutManager

    @JvmField
    var lastPage:Int? = null
    @JvmField
    var currentPage:Int? = null
    @JvmField
    var pageSize:Int? = null
    private var isLoading = false

    @JvmField
    var isListShown = false

    /**
     * Drag flag the shared paging listener (kind 5) arms.
     */
    @JvmField
    var isInitialized = false

    fun onFaqModelChanged(
        homeViewModel: FaqViewModel,
        responseModel: FaqModel?,
    ) {

        // A null model and a success other than true both show the no_more_faq dialog and close
        // the progress dialog.
        if (responseModel != null) {
            if (responseModel.success == true) {
                // The manager is created once per list view, and the scroll listener
                // reads this field.
                if (!::layoutManager.isInitialized || binding!!.recyclerView.layoutManager !== layoutManager) {
                    layoutManager = LinearLayoutManager(supportActivity)
                    binding!!.recyclerView.layoutManager = layoutManager
                }

                // When responseData is null nothing is posted, so the elvis branch closes the
                // dialog itself.
                responseModel.responseData?.let { data->
                    val questions = homeViewModel.faqs
                    // Pages accumulate: after pages of 10 and 5 questions, faqs holds 15, and that
                    // whole list is posted, not just the new page.
                    questions.addAll(ArrayList(data.questions))
                    // Setting value must happen on the main thread. It triggers onFaqListChanged
                    // through the observer in setupFaq, which closes the progress dialog.
                    homeViewModel.faqsLiveData.value = questions

                    // A next of 3 sets nextPage to 3 for the scroll listener; a null next sets -1
                    // and stops further paging.
                    if (data.next == null){
                        homeViewModel.nextPage = -1
                    }else{
                        homeViewModel.nextPage = data.next
                    }
                } ?: supportActivity.cancelProgressDialog()

            } else {
                AppUtils.showConfirmDialog(
                    supportActivity, supportActivity.getString(R.string.no_more_faq)
                ) { v -> v.dismiss() }

                supportActivity.cancelProgressDialog()
            }
        } else {
            AppUtils.showConfirmDialog(
                supportActivity, supportActivity.getString(R.string.no_more_faq)
            ) { v -> v.dismiss() }

            supportActivity.cancelProgressDialog()
        }
    }

    fun onFaqListChanged(questions: ArrayList<FaqModel.FaqQuestion>) {
        // An empty list hides the RecyclerView and leaves isListShown as it was, so paging stays
        // off if no list has been shown before.
        if (questions.isEmpty()) {
            AppUtils.showConfirmDialog(
                supportActivity, supportActivity.getString(R.string.no_more_faq)
            ) { v -> v.dismiss() }

            binding!!.recyclerView.visibility = View.GONE
        } else {
            // The first non-empty list for a list view is copied into a new adapter. Later updates
            // hand the adapter the received list itself, not a copy.
            if (adapter == null || binding!!.recyclerView.adapter !== adapter) {
                adapter = FaqAdapter(
                    supportActivity, ArrayList<FaqModel.FaqQuestion>(
                        questions
                    )
                )
                binding!!.recyclerView.adapter = adapter
            } else {
                adapter!!.questions = questions
                adapter!!.notifyDataSetChanged()
            }

            binding!!.recyclerView.visibility = View.VISIBLE
            isListShown = true
        }
        binding!!.textFirst.text = getString(R.string.app_last_sync, homeViewModel.timestamp)

        supportActivity.cancelProgressDialog()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onFaqListChanged(fragment: FaqFragment, questions: ArrayList<FaqModel.FaqQuestion>) {
            fragment.onFaqListChanged(questions)
        }

        @JvmStatic
        fun onFaqModelChanged(fragment: FaqFragment, viewModel: FaqViewModel, responseModel: FaqModel?) {
            fragment.onFaqModelChanged(viewModel, responseModel)
        }
    }
}
