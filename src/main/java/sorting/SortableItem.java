/*
 * Plain holder of one mutable int used as a sort key.
 */
package sorting;

/**
 * An item with a sort key: ViewComparator's default type orders these by it.
 */
public final class SortableItem {
    public int sortKey;
}
