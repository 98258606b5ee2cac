/*
 * Pairs the snackbar content's root with its text view, the same shape as
 * PermissionSnackbarBinding; the constructor stores both as given, with no null checks.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of the permission snackbar's content; textView anchors the settings snackbar.
 */
public final class PermissionSnackbarAltBinding {
    public final View root;
    public final AppCompatTextView textView;

    public PermissionSnackbarAltBinding(View root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
