/*
 * Closes the Dialog passed to it and returns Unit, as the Kotlin function type expects. Having no
 * fields, it is shared through the single INSTANCE.
 */
package com.briroren.retailerloyalty.ui.recent.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog action of the recent activity screen: only dismisses.
 */
public final class NoActivityDialogDismiss implements Function1<Dialog, Unit> {
    public static final NoActivityDialogDismiss INSTANCE = new NoActivityDialogDismiss();

    @Override
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
