/*
 * Handles clicks on views inside a Dialog, holding only the dialog rather than an activity.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 forwards to CreateAccountInfoPostActivity.onAcceptTermsClick. Every other index only
 * dismisses the dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int index;
    public final Dialog dialog;

    public DialogClickListener(Dialog dialog2, int i) {
        this.index = i;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CreateAccountInfoPostActivity.onAcceptTermsClick(this.dialog, view);
                return;
            case 1:
                // Throws NullPointerException naming the captured dialog if it is null, so dismiss
                // is never reached with a null dialog.
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            // Behaves the same as index 1. The only difference is the parameter name reported in
            // the null-check message.
            default:
                Intrinsics.checkNotNullParameter(this.dialog, "$largeDialog");
                this.dialog.dismiss();
                return;
        }
    }
}
