/*
 * Holds two TextViews, root and header, exactly as passed to the constructor; nothing is looked up
 * or checked here.
 */
package binding;

import android.widget.TextView;

/**
 * The month header drawn over the recent activity list (recycler_section_header).
 */
public final class SectionHeaderBinding {
    public final TextView root;
    public final TextView header;

    public SectionHeaderBinding(TextView root, TextView header) {
        this.root = root;
        this.header = header;
    }
}
