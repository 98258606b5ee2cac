/*
 * Shows the message thread of one support ticket and lets the user raise a new query, reply to a
 * ticket, or close it. onCreate reads the ticket id, status and creation date from the navigation
 * arguments; onCreateView builds the binding by hand; onViewCreated copies id and status into the
 * ChatViewModel, loads history, decides whether the chat is open and wires observers and clicks. A
 * ticket id of "-1" marks a chat that has no ticket yet. The binding exists only between
 * onCreateView and onDestroyView, so every binding!! here holds only inside that window.
 */
package com.briroren.retailerloyalty.ui.support.ui.chat

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatFragmentArgs
import app.chat.ChatObserver
import app.ui.base.PaginationScrollListener
import app.ui.common.DateUtils
import binding.ChatFragmentBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.ui.support.viewmodel.ChatViewModel
import com.briroren.retailerloyalty.ui.support.viewmodel.StartChatConfirmAction
import com.briroren.retailerloyalty.ui.support.viewmodel.UpdateChatConfirmAction
import com.briroren.retailerloyalty.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import support2.ChatAdapter

@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    @JvmField
    var binding: ChatFragmentBinding? = null
    /**
     * "-1" means no ticket exists yet: history is not loaded and Send raises a new ticket instead
     * of replying.
     */
    var ticketId = "-1"
    var status = "New"
    /**
     * Shown after the "REQUEST DATE: " label in onViewCreated.
     */
    private var requestDate = "NA"
    private val args: ChatFragmentArgs by navArgs()
    private val viewModel: ChatViewModel by viewModels()
    @JvmField
    var isAttached = false

    @JvmField
    var unreadCount: Int? = null
    @JvmField
    var lastSeenId: Int? = null
    @JvmField
    var pendingMessageCount: Int? = null
    /**
     * Reset to false each time the view is created.
     */
    @JvmField
    var isSending = false
    private val logTag = "ChatFragment"
    /**
     * Assigned by casting the host activity, so hosting this fragment anywhere but SupportActivity
     * throws ClassCastException in onCreate.
     */
    lateinit var supportActivity: SupportActivity
    @JvmField
    var chatAdapter: ChatAdapter? = null
    lateinit var layoutManager: LinearLayoutManager

    companion object {
        const val FLAGS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActivity = activity as SupportActivity
        ticketId = args.ticketId
        status = args.status
        requestDate = args.createdAt
        // reverseLayout puts item 0 at the bottom of the list and fills upward.
        layoutManager = LinearLayoutManager(supportActivity)
        layoutManager.apply {
            reverseLayout = true
        }
        // Needed so onOptionsItemSelected receives the toolbar's home tap.
        setHasOptionsMenu(true)
        Log.e(logTag, "found input as ticketId -----> $ticketId , $status, $requestDate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_chat, container, false)
        // Look up every view of the layout; the id of the first missing one is reported
        var id = R.id.btn_send
        // return@run leaves the block at the first null, so id still names the missing view when
        // execution falls through to the throw; on success the function returns root from inside
        // the block. lyt_btn_send, lyt_status and toolbar_title are checked but not passed to the
        // binding.
        run {
            val btnSend = view.findViewById<AppCompatButton>(id) ?: return@run
            id = R.id.etxt_chat
            val etxtChat = view.findViewById<EditText>(id) ?: return@run
            id = R.id.lyt_btn_send
            view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.lyt_chat
            val lytChat = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.lyt_status
            view.findViewById<LinearLayoutCompat>(id) ?: return@run
            id = R.id.progress_send
            val progressSend = view.findViewById<ProgressBar>(id) ?: return@run
            id = R.id.rc_chat_threads
            val rcChatThreads = view.findViewById<RecyclerView>(id) ?: return@run
            id = R.id.toolbar
            val toolbar = view.findViewById<Toolbar>(id) ?: return@run
            id = R.id.toolbar_title
            view.findViewById<TextView>(id) ?: return@run
            id = R.id.txt_chat_created_at
            val txtChatCreatedAt = view.findViewById<TextView>(id) ?: return@run
            id = R.id.txt_chat_status
            val txtChatStatus = view.findViewById<TextView>(id) ?: return@run
            // Assumes the layout's root is a ConstraintLayout; any other root throws
            // ClassCastException.
            val root = view as ConstraintLayout
            this.binding = ChatFragmentBinding(
                root,
                btnSend,
                etxtChat,
                lytChat,
                progressSend,
                rcChatThreads,
                toolbar,
                txtChatCreatedAt,
                txtChatStatus
            )
            return root
        }
        // Reached only when a lookup above returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Cleared before super so nothing touches views that are being torn down.
        this.binding = null
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Home goes back one destination rather than finishing the activity.
            findNavController().popBackStack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = viewModel
        val dateFormat = DateUtils.dateFormat
        val activity = supportActivity
        val toolbar = binding!!.toolbar
        AppUtils.setupToolbar(activity, toolbar)
        isSending = false
        model.ticketId = ticketId
        model.status = status
        val owner = viewLifecycleOwner
        val theActivity = supportActivity
        // The value is set before the observers below are attached.
        model.errorLiveData.value = status
        // A new chat has no history to fetch.
        if (model.ticketId != "-1") {
            model.loadChatHistory(owner, theActivity)
        }
        // Only tickets that are still open accept new messages
        when (model.status) {
            "Solved", "solved" -> model.dialogLiveData.value = false
            "pending", "New", "new", "Open", "open", "Pending" -> model.dialogLiveData.value = true
            else -> model.dialogLiveData.value = false
        }
        // LiveData hands its current value to an observer once it becomes active, so the status
        // and open flag set above still reach these observers even though they were set first.
        model.errorLiveData.observe(owner, ChatObserver(this, 0))
        model.sendLiveData.observe(owner, ChatObserver(this, 1))
        model.dialogLiveData.observe(owner, ChatObserver(this, 2))
        model.loadingLiveData.observe(owner, ChatObserver(this, 3))
        model.messagesLiveData.observe(owner, DispatchingCallback(11, this, model))
        val binding1 = binding!!
        val button = binding1.sendButton
        // The listener reads the model passed here, the same instance the observers use.
        button.setOnClickListener { onSendClick(model) }
        // Tapping the status of an open ticket offers to close it.
        binding1.statusView.setOnClickListener { onCloseClick(model) }
        val binding2 = binding!!
        val recycler = binding2.recyclerView
        // Scrolling the thread is what drives paging of older messages through the model.
        recycler.addOnScrollListener(PaginationScrollListener(this, model, 4))
        val date = "REQUEST DATE: $requestDate"
        val binding3 = binding!!
        val text = binding3.txtChatCreatedAt
        val stringBuilder = SpannableString(date)
        // Offset 14 is the length of "REQUEST DATE: ", so only the date is black and the label
        // keeps the default colour; with "NA" the span covers 14 to 16.
        stringBuilder.setSpan(
            ForegroundColorSpan(Color.BLACK),
            14,
            date.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.text = stringBuilder
    }

    /**
     * Send asks first: on a new chat it raises the query (a new ticket), on a ticket it posts a
     * reply.
     */
    private fun onSendClick(model: ChatViewModel) {
        // Blank or whitespace-only input is ignored without a dialog.
        val text = binding!!.messageInput.text.toString()
        if (text.isBlank()) return
        val owner = viewLifecycleOwner
        // The confirm text and the action both depend on whether a ticket exists yet.
        if (model.ticketId == "-1") {
            AppUtils.showConfirmDialog(supportActivity, getString(R.string.confirm_raise_query),
                StartChatConfirmAction(supportActivity, model, text, owner))
        } else {
            AppUtils.showConfirmDialog(supportActivity, getString(R.string.confirm_send_reply),
                UpdateChatConfirmAction(supportActivity, model, text, owner))
        }
    }

    /**
     * Closing sends the status Solved with a closing note, after a confirm.
     */
    private fun onCloseClick(model: ChatViewModel) {
        // Ignored when there is no ticket or the chat is not open; != true also covers a null
        // value.
        if (model.ticketId == "-1" || model.dialogLiveData.value != true) return
        AppUtils.showConfirmDialog(supportActivity, getString(R.string.confirm_close_query)) {
            // Status changes only after the user confirms, and before the closing note is sent
            // through the same update path as a reply.
            model.status = "Solved"
            UpdateChatConfirmAction(supportActivity, model, getString(R.string.query_closed), viewLifecycleOwner).invoke(it)
        }
    }
}
