/*
 * Shows the user's support tickets in a vertical list and lets them open a ticket's chat or start
 * a new query. When the view is created, the fragment queues a one-step guided tour on the
 * raise-query button, then sets up the adapter, header texts, two observers and a pagination
 * scroll listener. When the device is online, tickets load from the network; otherwise they load
 * from the local database. The list and the empty-state message are toggled by displayTickets and
 * displayNoTicketsView. Both navigation paths check connectivity first. When offline, they show a
 * dialog whose cancel action repeats the same action. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.briroren.retailerloyalty.ui.support.ui.myquery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import app.ui.base.PaginationScrollListener
import binding.FragmentMyQueryBinding

import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.support.model.myquery.AllSupportTicketModel
import com.briroren.retailerloyalty.ui.support.viewmodel.MyQueryViewModel
import com.briroren.retailerloyalty.util.AppUtils

import app.support.ActionSupportFragmentToChatFragment

import dagger.hilt.android.AndroidEntryPoint

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import showcase.TourSequence
import showcase.TourStepBuilder
import showcase.TourStepView

import support2.TicketAdapter

import listener.TicketClickListener

import androidx.recyclerview.widget.RecyclerView

@AndroidEntryPoint
class MyQueryFragment : Hilt_MyQueryFragment(), TicketClickListener {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and supplies
     * the repository, last_used and refreshState read in setupViews.
     */
    private val viewModel: MyQueryViewModel by viewModels()

    private var _binding: FragmentMyQueryBinding? = null
    /**
     * Non-null view of _binding. The !! throws if this is used before onCreateView or after
     * onDestroyView, so every access must stay within the view lifecycle.
     */
    private val binding get() = _binding!!
    @JvmField
    var isSyncing: Boolean = false
    /**
     * Assigned in setupAdapter. displayTickets and displayNoTicketsView throw if they run before
     * that.
     */
    lateinit var viewHandler: TicketAdapter

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    @JvmField
    var ticketCount: Int? = null
    @JvmField
    var hasLoaded = false
    @JvmField
    var selectedTicketId: Int? = null
    @JvmField
    var selectedTicketPosition: Int? = null
    val fragment: MyQueryFragment = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        // Inflates with the container but without attaching to it, because the fragment manager
        // adds the returned root itself.
        _binding = FragmentMyQueryBinding.inflate(layoutInflater, container, false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy. Observers registered with
        // viewLifecycleOwner stop at the same point, so they never reach the cleared binding.
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One-time showcase pointing at the raise-query button
        val showcaseBuilder = TourStepBuilder(requireActivity())
        val showcaseView = showcaseBuilder.stepView
        TourStepView.setMaskColor(showcaseView, resources.getColor(R.color.lightblue))
        TourStepView.setContentTextColor(showcaseView, resources.getColor(R.color.black))
        TourStepView.setDismissTextColor(showcaseView, resources.getColor(R.color.black))
        TourStepView.setTitleTextColor(showcaseView, resources.getColor(R.color.black))
        showcaseBuilder.setTarget(_binding?.btnRaiseQuery)
        TourStepView.setDismissText(showcaseView, "Got it")
        TourStepView.setContentText(showcaseView, "Check frequently asked questions. Get your query answered by chatting with us here")
        showcaseBuilder.shapeType = 1
        // A tour runs once per screen and target ("MY_QUERIES_ID" in the library's terms).
        val sequence = TourSequence(requireActivity())
        sequence.addItem(showcaseBuilder.build())
        sequence.start()
        // Runs after the tour is queued. It needs the binding, which onCreateView has already set.
        setupViews()

    }

    private fun setupViews() {
        // Must come first so the adapter and layout manager exist before any observer below
        // delivers a value and before the scroll listener is attached.
        setupAdapter(requireContext())
       val get_app_version = getString(R.string.app_version, "2.9")

        binding.txtMyQueryVersion.setText(get_app_version)
        binding.txtMyQuerySync.setText(
            getString(R.string.app_last_sync, viewModel.last_used)
        )
        // Stays hidden until a load result decides between showing the list and showing the empty
        // message.
        binding.txtNoQuery.visibility=View.GONE

        // Online picks the network load and offline picks the database. Both results are observed
        // the same way, so one observer type handles either source.
        var repositoryCall =
            if (AppUtils.isOnline(requireContext())) viewModel.repository.loadSupportTickets(-1) else viewModel.repository.loadSupportTicketsFromDB()
        
        // The final argument tells the two observers apart: 0 here for the ticket load, 1 below
        // for refreshState.
        repositoryCall.observe(viewLifecycleOwner, MyQueryObserver(this, viewModel, 0))
        viewModel.refreshState.observe(
            viewLifecycleOwner,
            MyQueryObserver(this, viewModel, 1)
        )
        binding.btnRaiseQuery.setOnClickListener { raiseQuery() }


        // Attached last, once rcTickets already has its adapter and layout manager.
        binding.rcTickets.addOnScrollListener(
            PaginationScrollListener
                (
                this,
                viewModel
            )
        )


    }

    private fun raiseQuery() {
            if (AppUtils.isOnline(requireContext())) {
                // Formats today as two-digit day, two-digit month and four-digit year joined by
                // hyphens, in the device locale. This becomes the new query's creation date.
                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val currentDate = sdf.format(Date())

                // A new query reuses the chat destination for existing tickets, passing id "-1"
                // and status "New" where a real ticket's values would go.
                findNavController().navigate(
                    ActionSupportFragmentToChatFragment(
                        "-1",
                        "New",
                        currentDate
                    )
                )
            } else {
                // Retry the raise-query action once the dialog is dismissed
                AppUtils.showNoInternetDialog(
                    requireContext(),
                    onCancelClick = { dialog ->
                        dialog.dismiss()
                        binding.btnRaiseQuery.performClick()
                    }
                )
            }
    }

    /**
     * Opens the chat for a tapped ticket with its id, status and AppUtils-formatted creation date.
     * status and createdAt must be non-null, or the !! operators throw. When offline, the retry
     * calls this method again, so the connectivity check repeats.
     */
    override fun onTicketClick(ticket: AllSupportTicketModel.TicketResponseData.Ticket) {


        if (AppUtils.isOnline(requireContext())) {
            findNavController().navigate(
                ActionSupportFragmentToChatFragment(
                    ticket.id.toString(), ticket.status!!,
                    AppUtils.formatYmdToDayMonthYear(ticket.createdAt!!)
                )
            )
        } else {
            // Retry opening the ticket once the dialog is dismissed
            AppUtils.showNoInternetDialog(
                requireContext(),
                onCancelClick = { dialog ->
                    dialog.dismiss()
                    onTicketClick(ticket)
                }
            )
        }

    }


    /**
     * Null and an empty list both take the else branch, so either one shows the empty state.
     */
    public fun displayTickets( it: List<AllSupportTicketModel.TicketResponseData.Ticket>?) {

        binding.let { it1 ->

            if (!it.isNullOrEmpty()) {
                // Clearing first and then submitting a fresh ArrayList copy gives the adapter a
                // new list object on every call, instead of the caller's list.
                viewHandler.submitList(listOf<Any>())
                viewHandler.submitList(ArrayList(it))
                it1.rcTickets.visibility = View.VISIBLE
                it1.txtNoQuery.visibility = View.GONE
            } else {
                displayNoTicketsView()
            }
        }
    }

    /**
     * Also clears the adapter, so no earlier tickets stay bound while the list is hidden.
     */
    private fun displayNoTicketsView() {
        binding.let {
            viewHandler.submitList(listOf<Any>())
            it.rcTickets.visibility = View.GONE
            it.txtNoQuery.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun onRaiseQueryClick(fragment: MyQueryFragment) {
            fragment.raiseQuery()
        }
    }

    /**
     * Starts the adapter with an empty list and this fragment as its click listener, so ticket
     * taps arrive in onTicketClick.
     */
    private fun setupAdapter(context: Context) {
        viewHandler = TicketAdapter(context, ArrayList<Any>(), this)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rcTickets.layoutManager = layoutManager
        binding.rcTickets.adapter = viewHandler


    }

}
