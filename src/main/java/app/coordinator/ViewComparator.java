/*
 * Supplies several unrelated orderings from one Comparator class, selected by the type passed to
 * the constructor. Types 0 and 2 order views by elevation through compareViews. Type 1 orders
 * pager item info by position. Types 3 to 6 order terms by getOrder(). Type 7 uses natural
 * ordering, type 8 compares strings from their fifth character on, and any other type orders
 * SortableItem values by sortKey.
 */
package app.coordinator;

import android.view.View;

import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

import sorting.SortableItem;

import app.viewpager.PagerLayoutParams;
import viewpager.PagerItemInfo;

import androidx.core.view.ViewCompat;

public final class ViewComparator implements Comparator {

    // Selects which ordering this comparator applies
    public final int type;

    /**
     * The type-0 branch sorts higher Z first. The default branch puts non-decor pager views before
     * decor views, then orders them by position.
     */
    public final int compareViews(View view, View view2) {
        switch (this.type) {
            case 0:
                float z = ViewCompat.getZ(view);
                float z2 = ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                return z < z2 ? 1 : 0;
            default:
                PagerLayoutParams behaviorLayoutParams = (PagerLayoutParams) view.getLayoutParams();
                PagerLayoutParams behaviorLayoutParams2 = (PagerLayoutParams) view2.getLayoutParams();
                boolean isDecor = behaviorLayoutParams.isDecor;
                if (isDecor != behaviorLayoutParams2.isDecor) {
                    // When exactly one view is decor, that view sorts after the other one.
                    return isDecor ? 1 : -1;
                }
                // Subtraction gives ascending position. It relies on positions being small enough
                // that the difference does not overflow int.
                return behaviorLayoutParams.position - behaviorLayoutParams2.position;
        }
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Only types 0 and 2 reach compareViews, and both take its Z branch.
        switch (this.type) {
            case 0:
                return compareViews((View) obj, (View) obj2);
            case 1:
                PagerItemInfo itemInfo = (PagerItemInfo) obj;
                PagerItemInfo itemInfo2 = (PagerItemInfo) obj2;
                return itemInfo.position - itemInfo2.position;
            case 2:
                return compareViews((View) obj, (View) obj2);
            case 3:
                int order = ((TermElements) obj).getOrder();
                int order2 = ((TermElements) obj2).getOrder();
                return Intrinsics.compare(order, order2);
            case 4:
                int order3 = ((TermElements) obj).getOrder();
                int order4 = ((TermElements) obj2).getOrder();
                return Intrinsics.compare(order3, order4);
            case 5:
                int order5 = ((TermElements) obj).getOrder();
                int order6 = ((TermElements) obj2).getOrder();
                return Intrinsics.compare(order5, order6);
            case 6:
                int order7 = ((TermElements) obj).getOrder();
                int order8 = ((TermElements) obj2).getOrder();
                return Intrinsics.compare(order7, order8);
            case 7:
                // The first argument must implement Comparable; otherwise the cast throws
                // ClassCastException.
                return ((Comparable) obj).compareTo(obj2);
            case 8:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNull(str, "a");
                Intrinsics.checkNotNull(str2, "b");
                // Strings of four characters or fewer skip the loop and are ordered only by
                // length. For example, "abcdX" and "wxyzA" differ first at index 4, so 'X' < 'A'
                // is false and the result is 1.
                int min = Math.min(str.length(), str2.length());
                // The first four characters are not compared
                for (int i = 4; i < min; i++) {
                    char charAt = str.charAt(i);
                    char charAt2 = str2.charAt(i);
                    if (charAt != charAt2) {
                        return charAt >= charAt2 ? 1 : -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                // If the shared part from index 4 matches, the shorter string comes first.
                return length >= length2 ? 1 : -1;
            default:
                // Compares sortKey values directly, ascending.
                return Intrinsics.compare(((SortableItem) obj).sortKey, ((SortableItem) obj2).sortKey);
        }
    }

    public ViewComparator(int type) {
        this.type = type;
    }
}
