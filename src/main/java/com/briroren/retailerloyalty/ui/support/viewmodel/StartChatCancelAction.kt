/*
 * Dialog callback that only dismisses the dialog it receives.
 */
package com.briroren.retailerloyalty.ui.support.viewmodel

import android.app.Dialog

object StartChatCancelAction : Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        p1.dismiss()
    }

}
