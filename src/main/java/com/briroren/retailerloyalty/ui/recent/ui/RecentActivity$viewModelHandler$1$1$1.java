package com.briroren.retailerloyalty.ui.recent.ui;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Dialog action of the recent activity screen: only dismisses.
 */
public final class RecentActivity$viewModelHandler$1$1$1 implements Function1<Dialog, Unit> {
    public static final RecentActivity$viewModelHandler$1$1$1 INSTANCE = new RecentActivity$viewModelHandler$1$1$1();

    @Override
    public final Unit invoke(Dialog dialog) {
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
