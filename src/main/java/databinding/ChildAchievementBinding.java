/*
 * Holds the views of one achievement page so code can set them without looking them up. The
 * constructor only stores the references it receives, so the caller finds each view and passes
 * them in this order.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * One achievement's page (layout child_achivement_fragment): banner, title, description, offer
 * link and the list of its events.
 */
public final class ChildAchievementBinding {
    public final NestedScrollView root;
    public final RecyclerView childAchievedRecycle;
    public final AppCompatImageView imgAchievementBanner;
    public final LinearLayoutCompat llBottomContainerId;
    public final TextView tvOfferDetails;
    public final TextView txtInfo;
    public final TextView txtTitle;

    /**
     * Each argument is stored as given, with no null check.
     */
    public ChildAchievementBinding(NestedScrollView root, RecyclerView childAchievedRecycle, AppCompatImageView imgAchievementBanner,
                                   LinearLayoutCompat llBottomContainerId, TextView tvOfferDetails, TextView txtInfo, TextView txtTitle) {
        this.root = root;
        this.childAchievedRecycle = childAchievedRecycle;
        this.imgAchievementBanner = imgAchievementBanner;
        this.llBottomContainerId = llBottomContainerId;
        this.tvOfferDetails = tvOfferDetails;
        this.txtInfo = txtInfo;
        this.txtTitle = txtTitle;
    }
}
