/*
 * Looks up the confirm dialog's message text and confirm button in an inflated dialog layout and
 * holds them with its LinearLayout root; bind refuses a layout that lacks either view.
 */
package com.briroren.retailerloyalty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroren.retailerloyalty.R;

/**
 * Views of the confirm dialog (dialog_custom_confirm): its message and its confirm button.
 */
public final class DialogCustomConfirmBinding {
    public final LinearLayout root;
    public final TextView txtCustomMessage;
    public final Button btnConfirmDialog;

    public DialogCustomConfirmBinding(LinearLayout root, TextView txtCustomMessage, Button btnConfirmDialog) {
        this.root = root;
        this.txtCustomMessage = txtCustomMessage;
        this.btnConfirmDialog = btnConfirmDialog;
    }

    /**
     * The message is checked first, so when both ids are missing only txtCustomMessage is named,
     * using getResourceName. view must be the dialog's LinearLayout root or the cast throws.
     */
    public static DialogCustomConfirmBinding bind(View view) {
        TextView txtCustomMessage = view.findViewById(R.id.txtCustomMessage);
        if (txtCustomMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.txtCustomMessage));
        }
        Button btnConfirmDialog = view.findViewById(R.id.btnConfirmDialog);
        if (btnConfirmDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnConfirmDialog));
        }
        return new DialogCustomConfirmBinding((LinearLayout) view, txtCustomMessage, btnConfirmDialog);
    }
}
