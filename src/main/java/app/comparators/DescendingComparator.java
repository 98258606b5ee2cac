/*
 * Orders two non-null Comparable values in descending order; its reversed form is the shared
 * ascending instance.
 */
package app.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class DescendingComparator implements Comparator
{

  public static final DescendingComparator DESCENDING = new DescendingComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    
    Comparable comparable = (Comparable) obj;
    Comparable comparable2 = (Comparable) obj2;
    Intrinsics.checkNotNullParameter(comparable, "a");
    Intrinsics.checkNotNullParameter(comparable2, "b");
    // Swapping the operands reverses the order: for 3 and 5, 5.compareTo(3) is positive, so 3
    // sorts after 5.
    return comparable2.compareTo(comparable);
  }

  @Override
  public final Comparator reversed() {
    return AscendingComparator.ASCENDING;
  }
}
