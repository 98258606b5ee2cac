/*
 * Bundles a Material card view and three text views into one holder. All four references are set
 * once in the constructor and exposed as public final fields.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

public final class CardItemBinding {
    public final MaterialCardView cardView;
    public final AppCompatTextView textFirst;
    public final AppCompatTextView textSecond;
    public final AppCompatTextView textThird;

    public CardItemBinding(MaterialCardView cardView,
                           AppCompatTextView textFirst,
                           AppCompatTextView textSecond,
                           AppCompatTextView textThird) {
        this.cardView = cardView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }
}
