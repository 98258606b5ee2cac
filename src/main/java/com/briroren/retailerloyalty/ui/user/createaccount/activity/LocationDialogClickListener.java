/*
 * Handles button presses in a location prompt dialog. Index 0 hands the dialog and the pressed
 * button to CreateAccountInfoActivity. Any other index opens the system location settings screen
 * and then closes the dialog.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class LocationDialogClickListener implements DialogInterface.OnClickListener {
    // Selects which dialog action this listener performs.
    public final int index;
    public final Activity activity;

    public LocationDialogClickListener(Activity activity2, int i) {
        this.index = i;
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.index) {
            case 0:
                // The cast requires that an index-0 listener was built with a
                // CreateAccountInfoActivity; any other Activity throws ClassCastException.
                CreateAccountInfoActivity.onAllowLocationClick((CreateAccountInfoActivity) this.activity, dialogInterface, i);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.activity, "$activity");
                // The settings screen is started before the dialog is dismissed. The null check
                // lets this path also run when no dialog is supplied.
                this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
        }
    }
}
