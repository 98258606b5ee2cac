/*
 * Holds a reward category card's views: the layout root, the category image, the card named
 * progressContainer and the title text.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one reward category card (layout reward_category_item).
 */
public final class RewardCategoryItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgId;
    public final MaterialCardView progressContainer;
    public final AppCompatTextView tvTitle;

    /**
     * Only stores what it is given; no view is looked up or checked, so the caller supplies all
     * four from the inflated card.
     */
    public RewardCategoryItemBinding(LinearLayoutCompat root, AppCompatImageView imgId, MaterialCardView progressContainer,
                                     AppCompatTextView tvTitle) {
        this.root = root;
        this.imgId = imgId;
        this.progressContainer = progressContainer;
        this.tvTitle = tvTitle;
    }
}
