/*
 * Chooses how two list items are compared, based on the kind given at construction.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;

import java.util.Objects;

/**
 * Item comparison of the paged lists, selected by kind; kind 2 compares passbook entries by id.
 */
public final class DiffCallback extends DiffUtil.ItemCallback<Object> {
    public final int kind;

    public DiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Kind 2 items must be Entries, or the cast throws. Two entries with the same id count as
        // the same row even when other fields changed, and two null ids also match.
        if (kind == 2) {
            return Objects.equals(((Entries) oldItem).getId(), ((Entries) newItem).getId());
        }
        // For every other kind, only the very same instance counts as the same item.
        return oldItem == newItem;
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents are compared with the equals method of the item's class.
        return Objects.equals(oldItem, newItem);
    }
}
