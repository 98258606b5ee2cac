package binding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the text view that a permission snackbar is anchored to; the reference is fixed once built.
 */
public final class PermissionSnackbarAltBinding {
    public final AppCompatTextView textView;

    public PermissionSnackbarAltBinding(AppCompatTextView textView) {
        this.textView = textView;
    }
}
