/*
 * Dialog cancel listener whose kind, fixed at construction, selects the branch in onCancel.
 */
package app.callbacks;

import android.content.DialogInterface;


public final class CancelDialogListener implements DialogInterface.OnCancelListener {

    public final int kind;

    public CancelDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling only reads a static value; nothing else happens.
        switch (kind) {
            case 0:
                int constantValue = ConstantsHolder.VALUE;
                break;
            // Any kind other than 0, including negative values, does nothing on cancel.
            default:
                break;
        }
    }
}
