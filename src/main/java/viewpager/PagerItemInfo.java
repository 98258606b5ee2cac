/*
 * Mutable holder whose only state is a public position field.
 */
package viewpager;

/**
 * A page that the pager holds: ViewComparator's type 1 orders these by position.
 */
public final class PagerItemInfo {
    public int position;
}
