/*
 * Reacts to the reply for opening a new chat thread. On success it moves ChatViewModel onto the
 * created ticket and reloads its history; otherwise it offers a resend through a no-internet
 * dialog.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.briroren.retailerloyalty.ui.support.model.chat.NewChatThreadModel
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.util.AppUtils

/**
 * Takes the answer to raising a new query. On success the chat now belongs to the new ticket: its
 * id and status replace the "-1"/"New" placeholders, the input is cleared and the thread loads. On
 * failure a dialog offers to send the same text again.
 */
class StartChatObserver(
    private val activity: SupportActivity,
    private val viewModel: ChatViewModel,
    private val sequence: CharSequence?,
    private val lifecycleOwner: LifecycleOwner
) : Observer<NewChatThreadModel?> {

    override fun onChanged(value: NewChatThreadModel?) {
        val ticket = value?.responseData
        if (value?.success == true && ticket != null) {
            viewModel.ticketId = ticket.id.toString()
            // A reply without a status keeps the status already held.
            viewModel.status = ticket.status ?: viewModel.status
            viewModel.sendLiveData.value = ""
            viewModel.errorLiveData.value = viewModel.status
            viewModel.loadChatHistory(lifecycleOwner, activity)
        } else {
            // A failure marks loading as true before the dialog opens. The dialog's confirm action
            // gets the same text, so the message can be sent again unchanged.
            viewModel.loadingLiveData.value = true
            AppUtils.showNoInternetDialog(activity, StartChatConfirmAction(activity, viewModel, sequence, lifecycleOwner))
        }
    }
}
