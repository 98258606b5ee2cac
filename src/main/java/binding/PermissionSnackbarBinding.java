/*
 * Pairs the snackbar content's root with its text view; the constructor stores both unchanged and
 * checks neither, so the caller must pass views it found itself.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Views of the permission snackbar's content; textView anchors the settings snackbar.
 */
public final class PermissionSnackbarBinding {
    public final View root;
    public final AppCompatTextView textView;

    public PermissionSnackbarBinding(View root, AppCompatTextView textView) {
        this.root = root;
        this.textView = textView;
    }
}
