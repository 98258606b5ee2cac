/*
 * Wraps a single text view reference; the ConstraintLayout passed to the constructor is not kept.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SingleTextBinding {
    public final AppCompatTextView textView;

    public SingleTextBinding(ConstraintLayout layout, AppCompatTextView textView) {
        this.textView = textView;
    }
}
