/*
 * Holds the views of one redeemable reward row, found by the caller and passed in: the name, point
 * and needed-points texts, an image, a checkbox, a MaterialCardView named progressContainer, and a
 * text view used as the redeem button. Nothing here inflates or checks the views, so every
 * argument must come from the same category_redeem_item tree.
 */
package binding;

import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of one redeemable item row (layout category_redeem_item).
 */
public final class CategoryRedeemItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView btnRedeemNow;
    public final CheckBox checkbox;
    public final AppCompatImageView imgId;
    public final MaterialCardView progressContainer;
    public final AppCompatTextView tvName;
    public final AppCompatTextView tvNeedPoints;
    public final AppCompatTextView tvPoint;

    public CategoryRedeemItemBinding(LinearLayoutCompat root, AppCompatTextView btnRedeemNow, CheckBox checkbox,
                                     AppCompatImageView imgId, MaterialCardView progressContainer, AppCompatTextView tvName,
                                     AppCompatTextView tvNeedPoints, AppCompatTextView tvPoint) {
        this.root = root;
        this.btnRedeemNow = btnRedeemNow;
        this.checkbox = checkbox;
        this.imgId = imgId;
        this.progressContainer = progressContainer;
        this.tvName = tvName;
        this.tvNeedPoints = tvNeedPoints;
        this.tvPoint = tvPoint;
    }
}
