/*
 * Dialog callback that dismisses the dialog and then sends the captured message as a reply on the
 * view model's current ticket through ChatViewModel.updateChat.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import android.app.Dialog
import androidx.lifecycle.LifecycleOwner
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity

class UpdateChatConfirmAction(val activity: SupportActivity, val viewModel: ChatViewModel, val sequence: CharSequence, val lifecycleOwner:LifecycleOwner) : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
        viewModel.updateChat(sequence,activity,lifecycleOwner)
    }

}
