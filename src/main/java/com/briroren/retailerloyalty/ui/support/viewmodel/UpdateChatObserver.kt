/*
 * Reacts to the reply for posting a message or changing a ticket's status. On success it refreshes
 * ChatViewModel and the thread; otherwise it offers a resend through a no-internet dialog.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.briroren.retailerloyalty.ui.support.model.chat.UpdateChatThreadModel
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity
import com.briroren.retailerloyalty.util.AppUtils

/**
 * Takes the answer to a reply or a status change: on success the input is cleared, the status the
 * server now holds is shown and the thread reloads; on failure a dialog offers to send again.
 */
class UpdateChatObserver(
    private val viewModel: ChatViewModel,
    private val activity: SupportActivity,
    private val sequence: CharSequence,
    private val lifecycleOwner: LifecycleOwner
) : Observer<UpdateChatThreadModel?> {

    override fun onChanged(value: UpdateChatThreadModel?) {
        // Success is judged by the reply's online flag, and a null reply counts as a failure.
        if (value?.online == true) {
            // A reply without data or without a status keeps the status already held.
            viewModel.status = value.data?.status ?: viewModel.status
            viewModel.sendLiveData.value = ""
            viewModel.errorLiveData.value = viewModel.status
            viewModel.loadChatHistory(lifecycleOwner, activity)
        } else {
            viewModel.loadingLiveData.value = true
            AppUtils.showNoInternetDialog(activity, UpdateChatConfirmAction(activity, viewModel, sequence, lifecycleOwner))
        }
    }
}
