/*
 * Binds the no-internet dialog layout. bind finds the retry button, throws NullPointerException
 * naming its id when the layout lacks it, and casts view to the LinearLayout root, which must be
 * that type.
 */
package com.briroren.retailerloyalty.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.briroren.retailerloyalty.R;

/**
 * Views of the no-internet dialog (dialog_no_internet): its retry button.
 */
public final class DialogNoInternetBinding {
    public final LinearLayout root;
    public final Button btnRetryDialog;

    /**
     * The constructor does no checks; only bind guarantees a non-null button.
     */
    public DialogNoInternetBinding(LinearLayout root, Button btnRetryDialog) {
        this.root = root;
        this.btnRetryDialog = btnRetryDialog;
    }

    public static DialogNoInternetBinding bind(View view) {
        Button btnRetryDialog = view.findViewById(R.id.btnRetryDialog);
        if (btnRetryDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btnRetryDialog));
        }
        return new DialogNoInternetBinding((LinearLayout) view, btnRetryDialog);
    }
}
