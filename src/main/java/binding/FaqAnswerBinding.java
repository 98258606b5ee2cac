/*
 * Holds the card, image and progress bar of one FAQ answer page, all passed in already found; this
 * class inflates nothing and looks nothing up, and keeps whatever it is given, null included.
 */
package binding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

/**
 * Views of one FAQ answer page (fragment_faq_answer).
 */
public final class FaqAnswerBinding {
    public final CardView root;
    public final AppCompatImageView image;
    public final ProgressBar progress;

    public FaqAnswerBinding(CardView root, AppCompatImageView image, ProgressBar progress) {
        this.root = root;
        this.image = image;
        this.progress = progress;
    }
}
