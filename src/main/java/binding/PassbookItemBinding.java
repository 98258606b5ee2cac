/*
 * Carries final references to a passbook row's card root, its point container and its date,
 * description and point text views. There is no bind or inflate method here, so the caller looks
 * the views up and passes them in.
 */
package binding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one passbook row (layout passbook_item).
 */
public final class PassbookItemBinding {
    public final MaterialCardView root;
    public final LinearLayoutCompat llPointConatiner;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView tvDiscription;
    public final AppCompatTextView tvPoint;

    /**
     * Stores each argument as given; none is checked, so a null view only fails where it is used.
     */
    public PassbookItemBinding(MaterialCardView root, LinearLayoutCompat llPointConatiner, AppCompatTextView tvDate,
                               AppCompatTextView tvDiscription, AppCompatTextView tvPoint) {
        this.root = root;
        this.llPointConatiner = llPointConatiner;
        this.tvDate = tvDate;
        this.tvDiscription = tvDiscription;
        this.tvPoint = tvPoint;
    }
}
