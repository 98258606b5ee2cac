/*
 * Shows a paged list of announcements in a RecyclerView and opens a tapped one either in the
 * browser or as an image dialog. On view creation the fragment installs an empty adapter, requests
 * the first page from the view model's repository and observes two LiveData streams: the raw
 * response, whose successful payload goes to updateAnnouncements, and announcementsLiveData, whose
 * list replaces the adapter. A PaginationScrollListener shares the public scroll fields and the
 * view model to ask for further pages. The binding lives only from onCreateView to onDestroyView,
 * and both response handlers dereference it with !!.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.PaginationScrollListener
import app.ui.announcement.QuestionSelectListener
import achievement.adapter.EventsAdapter
import binding.AnnoncementFragmentBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.OfferDialog
import com.briroren.retailerloyalty.ui.main.home.model.announcement.AnnouncementResponse
import com.briroren.retailerloyalty.ui.main.home.model.announcement.Questions
import com.briroren.retailerloyalty.ui.main.home.viewmodel.AnnouncementViewModel
import com.briroren.retailerloyalty.util.AppUtils
import com.briroren.retailerloyalty.util.Constants
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DashBoardAnnouncementFragment : Hilt_DashBoardAnnouncementFragment(), QuestionSelectListener {
    private val viewModel by viewModels<AnnouncementViewModel>()
    /**
     * Set in onCreateView and nulled in onDestroyView, so any access outside that window throws.
     */
    var binding: AnnoncementFragmentBinding? = null
    var firstId: Int?=null
    var flag: Boolean=false
    var secondId: Int?=null
    var thirdId: Int?=null
    /**
     * Set to true after every list delivery and never reset in this class.
     */
    var loaded=false
    lateinit var manager: LinearLayoutManager
    // Read and written by PaginationScrollListener (kind 1).
    @JvmField var isScrolling = false
    @JvmField var currentItems: Int? = null
    @JvmField var totalItems: Int? = null
    @JvmField var scrollOutItems: Int? = null
    /**
     * Derived from viewModel.nextCursor in handleAnnouncementList.
     */
    @JvmField var hasMore = false

    private var adapter :EventsAdapter?=null
    /**
     * On success this swaps in a fresh layout manager and passes the payload to
     * updateAnnouncements. On failure it hides the spinner and shows the "no more" dialog. The log
     * line casts responseData with !!, so a null or non-AnnouncementResponse payload throws there,
     * before the safe cast below is reached.
     */
    fun handleAnnouncementResponse(fragment: DashBoardAnnouncementFragment,viewModel:AnnouncementViewModel,it:CommonResponseModel<*>){
        if (it!!.success) {
            manager = LinearLayoutManager(requireContext())
            binding!!.recyclerView.layoutManager = manager

            Log.e(viewModel.TAG,"Receive response as ${(it.responseData!! as AnnouncementResponse).questions}")
            (it.responseData as AnnouncementResponse?)?.let { it1 ->
                viewModel.updateAnnouncements(it1)
            }
        }else{
            binding!!.progressBar.visibility=View.GONE
            // Inside this lambda, it is the lambda's own argument, not the response parameter it
            // shadows.
            AppUtils.showConfirmDialog(fragment.requireContext(),requireActivity().getString(R.string.no_more_announcement)){
                it.dismiss()
            }
        }
    }

    /**
     * A null or empty list only shows the dialog and leaves the current adapter in place. A
     * non-empty list replaces the adapter wholesale, so each delivery must carry the full list to
     * display. For hasMore, a null nextCursor becomes -1 and gives false, 0 gives false, and 5
     * gives true.
     */
    private fun handleAnnouncementList(fragment: DashBoardAnnouncementFragment,announcements: ArrayList<Questions>?){
        if (announcements==null || announcements.isEmpty()){
            AppUtils.showConfirmDialog(fragment.requireContext(),requireActivity().getString(R.string.no_more_announcement)){
                it.dismiss()
            }
        }else{
            adapter = EventsAdapter(announcements,this)
            binding!!.recyclerView.adapter = adapter
        }
        // Another page may be asked for once the server names a next one.
        hasMore = (viewModel.nextCursor ?: -1) > 0
        loaded=true
        binding!!.progressBar.visibility=View.GONE


    }


    override fun onQuestionSelected(questions: Questions) {
        // Linked announcements open in the browser, others show their image in a dialog
        if (questions.haveLink==true){
            // The URL comes from a formatted string resource filled with the base URL, the user id
            // and the question id.
            val openUrl = Intent(Intent.ACTION_VIEW, Uri.parse(requireActivity().getString(R.string.open_announcement,Constants.BASE_URL, viewModel.userId.toString(),  questions.id.toString())))
            startActivity(openUrl)
        }else{
            // A null imgUrl does nothing at all, while an empty one shows the no-detail message.
            questions.imgUrl?.let { url->
                if (url==""){
                    AppUtils.showConfirmDialog(requireContext(),"No Detail available for this announcements",){
                        it.dismiss()
                    }
                }else{
                    val dialog: DialogFragment = OfferDialog(url,"announcememt","")
                    // If fragmentManager is null, no dialog is shown.
                    fragmentManager?.let { dialog.show(it,"") }
                }

            }

        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops items added by the activity, so this screen shows only what super
        // inflates.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AnnoncementFragmentBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes the drawer-indicator change made in onViewCreated.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = true
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The notifications item is consumed here and nothing else happens.
            R.id.action_notifications ->
                return true
            else -> return super.onOptionsItemSelected(item)
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
        (activity as MainActivity?)?.supportActionBar?.title = "Announcements"
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity?)?.supportActionBar?.show()
        (activity as MainActivity?)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.arrow_back)
        binding!!.progressBar.visibility=View.VISIBLE
        manager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.layoutManager = manager
        // An empty adapter is attached before any data arrives, so the RecyclerView has an adapter
        // from the start.
        val list = ArrayList<Questions>()
        adapter = EventsAdapter(list,this)
        binding!!.recyclerView.adapter = adapter
        with(viewModel){
            binding!!.progressBar.visibility=View.VISIBLE
            // The first page is requested with offset -1. This local value does not change
            // viewModel.nextCursor.
            val offset: Int? =-1
            // Both observers are bound to viewLifecycleOwner, so their callbacks stop after
            // onDestroyView clears the binding.
            viewModel.repo.getAnnouncement(requireContext(), offset!!).observe(viewLifecycleOwner){it->
                handleAnnouncementResponse(this@DashBoardAnnouncementFragment,viewModel,it as CommonResponseModel<*>)
            }
            viewModel.announcementsLiveData.observe(viewLifecycleOwner) {
                handleAnnouncementList(this@DashBoardAnnouncementFragment,it as ArrayList<Questions>?)
            }
            // Further pages: PaginationScrollListener (kind 1) asks fetchAnnouncements for the next one.
            binding!!.recyclerView.addOnScrollListener(PaginationScrollListener(this@DashBoardAnnouncementFragment, viewModel, 1))
        }
    }


    /**
     * Static entry points that forward to the instance handlers with the fragment passed in.
     */
    companion object {
        @JvmStatic
        fun onAnnouncementResponse(fragment: DashBoardAnnouncementFragment, viewModel: AnnouncementViewModel, response: CommonResponseModel<*>) {
            fragment.handleAnnouncementResponse(fragment, viewModel, response)
        }

        @JvmStatic
        fun handleAnnouncements(fragment: DashBoardAnnouncementFragment, announcements: ArrayList<Questions>?) {
            fragment.handleAnnouncementList(fragment, announcements)
        }
    }
}
