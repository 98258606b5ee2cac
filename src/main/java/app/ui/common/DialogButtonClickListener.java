/*
 * One click-listener class serves four dialog buttons. Every branch hands the stored dialog to the
 * stored callback; the index only changes which parameter name is reported if a null check fails.
 */
package app.ui.common;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0, 1 and 2 have their own cases, and any other value, including
     * negatives, falls to the default case.
     */
    public final int index;

    public final kotlin.jvm.functions.Function1 callback;

    public final Dialog dialog;

    public DialogButtonClickListener(kotlin.jvm.functions.Function1 callback, Dialog dialog, int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View view) {
        // Each case does the same work, so the index affects only the labels in a null-check
        // failure, never which function runs.
        switch(this.index){
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$confirmClick");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$customDialog");
                // The callback receives the dialog, not the clicked view, so it can act on the
                // dialog as a whole.
                this.callback.invoke(dialog);

                break;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$retryCLicked");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$noInternetDialog");
                this.callback.invoke(dialog);

                break;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$poitiveSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                this.callback.invoke(dialog);

                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "$negetiveSelected");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "$dialog");
                this.callback.invoke(dialog);

                break;
        }
    }
}
