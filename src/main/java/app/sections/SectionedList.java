/*
 * Decides where month sections start in the recent activity list by comparing each row's
 * headerMonth with the row above. The list is raw, and its elements are cast to
 * RecentActivityModel when read.
 */
package app.sections;

import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel;

import java.util.ArrayList;

/**
 * The recent activity rows seen as sections, one per month header.
 */
public final class SectionedList {
    public final ArrayList items;

    public SectionedList(ArrayList items) {
        this.items = items;
    }

    /**
     * True for the first row and for each row whose month differs from the row above; false for
     * a position outside the list.
     */
    public final boolean isFirstInSection(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        String header = ((RecentActivityModel) items.get(position)).headerMonth;
        String previous = ((RecentActivityModel) items.get(position - 1)).headerMonth;
        // Null counts as its own month: null after null starts no section, but null next to a
        // month does. For months Jan, Jan, Feb, positions 0 and 2 start sections.
        return header == null ? previous != null : !header.equals(previous);
    }
}
