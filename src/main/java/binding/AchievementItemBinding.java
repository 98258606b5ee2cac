/*
 * Holds the views of one achievement grid cell: the image, the inner container and the title. The
 * caller finds these views and passes them in; the class does no inflation or lookup itself, so
 * they must come from the achievement_item layout.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * One achievement of the achievements grid (layout achievement_item).
 */
public final class AchievementItemBinding {
    public final LinearLayoutCompat root;
    public final AppCompatImageView imgAchiveId;
    public final LinearLayoutCompat llConatainerId;
    public final AppCompatTextView tvAchivemTitle;

    public AchievementItemBinding(LinearLayoutCompat root, AppCompatImageView imgAchiveId, LinearLayoutCompat llConatainerId, AppCompatTextView tvAchivemTitle) {
        this.root = root;
        this.imgAchiveId = imgAchiveId;
        this.llConatainerId = llConatainerId;
        this.tvAchivemTitle = tvAchivemTitle;
    }
}
