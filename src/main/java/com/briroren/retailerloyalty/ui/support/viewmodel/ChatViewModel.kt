/*
 * Holds the chat state of one support ticket and runs loading, paging, starting and replying
 * through SupportRepo, publishing results through LiveData. loadChatHistory fetches the first
 * page, and handleChatHistoryResponse replaces messages and records the next cursor. loadMoreChats
 * then appends further pages while that cursor is neither null nor -1. Each network call first
 * checks connectivity; when offline it shows a dialog whose action retries the same call.
 * loadingLiveData goes false when a page request starts and true once a response or failure has
 * been handled.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.support.model.chat.SupportTicketChatModel
import com.briroren.retailerloyalty.ui.support.repo.SupportRepo
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.util.AppUtils

class ChatViewModel(val repository: SupportRepo) : ViewModel() {

    /**
     * Single shared list of chat entries. The first page replaces its contents and later pages are
     * appended, and this same instance is what gets posted to messagesLiveData.
     */
    @JvmField
    val messages = ArrayList<Any>()
    /**
     * Cursor for the next page, where -1 or null means there is no further page. It starts at -1,
     * so loadMoreChats only shows a toast until a history response sets a real cursor.
     */
    @JvmField
    var nextCursor: Int? = -1
    /**
     * Must parse as an Int before updateChat is called, because it is converted there with
     * toInt().
     */
    var ticketId: String = "-1"
    /**
     * Status name that updateChat maps to a numeric code.
     */
    var status: String = "New"
    @JvmField
    val messagesLiveData = MutableLiveData<Any>()
    val dialogLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val sendLiveData = MutableLiveData<Any>()
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    fun loadChatHistory(lifecycleOwner: LifecycleOwner,activity: SupportActivity) {
        loadingLiveData.value = false
        if(AppUtils.isOnline(activity)) {
            // Requests the first page with cursor -1, and the handler replaces any messages
            // already held.
            repository.loadTicketChat(ticketId, -1).observe(lifecycleOwner, Observer {
                handleChatHistoryResponse(activity, this, lifecycleOwner, it)
            })
        }
        else {
            AppUtils.showNoInternetDialog(activity) {
                it.dismiss()
                loadChatHistory(lifecycleOwner, activity)
            }
        }
    }

    fun loadMoreChats(lifecycleOwner: LifecycleOwner,supportActivity: SupportActivity) {
        if(AppUtils.isOnline(supportActivity)) {
            // Example: after a history response with next = 20, this fetches cursor 20. A response
            // whose next is null or -1 stops further paging.
            if (nextCursor != null && nextCursor != -1) {
                loadingLiveData.value = false
                repository.loadTicketChat(ticketId, nextCursor).observe(lifecycleOwner, Observer {
                    if (it != null && it.success == true) {
                        it.responseData?.let { data ->
                            Log.e(
                                "TAG", "loadMoreChats: new ticket chat list size is: " +
                                        data.chats.size
                            )

                            val theList = messages
                            // Appends rather than replaces, so earlier pages stay ahead of the new
                            // one in list order.
                            theList.addAll(ArrayList(data.chats))
                            // Unlike the history handler, a null next is stored as null, which the
                            // check above also treats as no more data.
                            nextCursor = data.next
                            messagesLiveData.value = theList
                            loadingLiveData.value = true
                        }
                    } else {
                        // A null or unsuccessful response offers a retry of the same page and
                        // marks loading as finished.
                        AppUtils.showNoInternetDialog(supportActivity) { dialog ->
                            dialog.dismiss()
                            loadMoreChats(lifecycleOwner, supportActivity)
                        }
                        loadingLiveData.value = true
                    }
                })
            } else {
                Toast.makeText(
                    supportActivity,
                    supportActivity.getString(R.string.no_more_data),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        else {
            AppUtils.showNoInternetDialog(supportActivity) {
                it.dismiss()
                loadMoreChats(lifecycleOwner, supportActivity)
            }

        }
    }

    fun startChat(sequence: CharSequence?,supportActivity: SupportActivity,lifecycleOwner: LifecycleOwner)
    {
        if(AppUtils.isOnline(supportActivity)){
            repository.startNewChat(sequence.toString())
                .observe(lifecycleOwner, StartChatObserver(supportActivity,this,sequence,lifecycleOwner))
        }
        else {
            AppUtils.showNoInternetDialog(supportActivity) {
                it.dismiss()
                startChat(sequence,supportActivity,lifecycleOwner)
            }
            // No request was sent, so loading is marked finished while the retry dialog is
            // offered.
            loadingLiveData.value = true
        }

    }

    fun updateChat(sequence: CharSequence,supportActivity: SupportActivity,lifecycleOwner: LifecycleOwner)
    {
        // Example of the mapping below: status "Pending" sends code 3, and an unrecognised status
        // such as "Closed" falls back to 1.
        if(AppUtils.isOnline(supportActivity)){
            // Ticket status name to the status code sent to the server
            repository.updateChatThread(ticketId.toInt(),
                when(status)
                {
                    "New","new"->1
                    "Open","open"->2
                    "pending","Pending"->3
                    "Solved","solved"->4
                    else->1
                }   , sequence.toString())
                .observe(lifecycleOwner,
                    UpdateChatObserver(
                        this,supportActivity,sequence,lifecycleOwner
                    ))
        }
        else {
            // No request is made while offline, so loading is marked finished before the retry is
            // offered.
            loadingLiveData.value = true
            AppUtils.showNoInternetDialog(supportActivity) {
                it.dismiss()
                updateChat(sequence, supportActivity, lifecycleOwner)
            }

        }
    }

    companion object {

        /**
         * Static, so a chat-history response can be routed into a given view model. A null
         * response, or a success flag other than true, shows the retry dialog, while success
         * replaces messages. If success is true but responseData is null, no state changes and
         * loadingLiveData keeps its value.
         */
        @JvmStatic
        fun handleChatHistoryResponse(
            activity: SupportActivity,
            viewModel: ChatViewModel,
            lifecycleOwner: LifecycleOwner,
            responseModel: SupportTicketChatModel?
        ) {
            val loadingLiveData = viewModel.loadingLiveData
            if (responseModel == null) {
                AppUtils.showNoInternetDialog(activity) {
                    it.dismiss()
                    viewModel.loadChatHistory(lifecycleOwner,activity)
                }
                loadingLiveData.value = true
            } else {
                if (responseModel.success == true) {
                    responseModel.responseData?.let {
                        val theList = viewModel.messages
                        theList.clear()
                        theList.addAll(ArrayList(it.chats))
                        // A missing next becomes -1, so loadMoreChats treats this as the last
                        // page.
                        viewModel.nextCursor = it.next ?: -1
                        viewModel.messagesLiveData.value = theList
                        loadingLiveData.value = true
                    }
                } else {
                    AppUtils.showNoInternetDialog(activity) {
                        it.dismiss()
                        viewModel.loadChatHistory(lifecycleOwner,activity)
                    }
                    loadingLiveData.value = true
                }
            }
        }
    }
}
