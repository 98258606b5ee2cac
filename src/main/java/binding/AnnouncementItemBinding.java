/*
 * Holds one announcement row's root and its header image, both supplied by the caller; no
 * inflation or lookup happens here.
 */
package binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * One announcement row (layout announcement_item): its header image.
 */
public final class AnnouncementItemBinding {
    public final ConstraintLayout root;
    public final AppCompatImageView imgProductPrevId;

    public AnnouncementItemBinding(ConstraintLayout root, AppCompatImageView imgProductPrevId) {
        this.root = root;
        this.imgProductPrevId = imgProductPrevId;
    }
}
