/*
 * Holds the offer pop-up's image, its close control and its loading progress bar, all passed in
 * already found and stored unchecked.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of the offer pop-up (layout advertise_dialog): the image, the close control and the
 * progress bar shown while the image loads.
 */
public final class OfferDialogBinding {
    public final FrameLayout root;
    public final AppCompatImageView image;
    /**
     * The close control is an AppCompatTextView, so only text-view methods apply to it.
     */
    public final AppCompatTextView imgClose;
    public final ProgressBar progressBar;

    public OfferDialogBinding(FrameLayout root, AppCompatImageView image, AppCompatTextView imgClose, ProgressBar progressBar) {
        this.root = root;
        this.image = image;
        this.imgClose = imgClose;
        this.progressBar = progressBar;
    }
}
