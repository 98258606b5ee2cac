package binding;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Holds the text view that a permission snackbar is anchored to; the reference is fixed once built.
 */
public final class PermissionSnackbarBinding {
    public final AppCompatTextView textView;

    public PermissionSnackbarBinding(AppCompatTextView textView) {
        this.textView = textView;
    }
}
