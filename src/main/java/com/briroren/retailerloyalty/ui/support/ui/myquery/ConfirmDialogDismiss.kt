/*
 * A reusable callback object that simply closes whatever dialog it is handed.
 */
package com.briroren.retailerloyalty.ui.support.ui.myquery

import android.app.Dialog

object ConfirmDialogDismiss : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
    }
}
