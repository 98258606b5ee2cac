/*
 * Holds direct references to an image view, a Lottie animation view and a text view so callers can
 * reach them without lookups. The constructor receives the parent layout but keeps no reference to
 * it.
 */
package binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class AnimatedHeaderBinding {
    public final ImageView imageView;
    public final LottieAnimationView animationView;
    public final AppCompatTextView textView;

    public AnimatedHeaderBinding(ConstraintLayout layout, ImageView imageView,
                                 LottieAnimationView animationView, AppCompatTextView textView) {
        this.imageView = imageView;
        this.animationView = animationView;
        this.textView = textView;
    }
}
