package app.ui.common;

import android.app.Dialog;
import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {

    public final int index;

    public final b8.l_2 callback;

    public final Dialog dialog;

    public DialogButtonClickListener(b8.l_2 callback, Dialog dialog, int index) {
        super();
        this.index = index;
        this.callback = callback;
        this.dialog = dialog;

    }

    /**
     * Every index runs the same callback with the same dialog; only the label string passed before
     * it differs. Any index other than 0, 1 or 2 takes the default branch. The dialog is handed to
     * the callback, not dismissed here.
     */
    @Override
    public final void onClick(View view) {
        switch(this.index){
            case 0:
                x7.b_2.r(callback, "$confirmClick");
                x7.b_2.r(dialog, "$customDialog");
                this.callback.invoke(dialog);

                break;
            case 1:
                x7.b_2.r(callback, "$retryCLicked");
                x7.b_2.r(dialog, "$noInternetDialog");
                this.callback.invoke(dialog);

                break;
            case 2:
                x7.b_2.r(callback, "$poitiveSelected");
                x7.b_2.r(dialog, "$dialog");
                this.callback.invoke(dialog);

                break;
            default:
                x7.b_2.r(callback, "$negetiveSelected");
                x7.b_2.r(dialog, "$dialog");
                this.callback.invoke(dialog);

                break;
        }
    }
}
