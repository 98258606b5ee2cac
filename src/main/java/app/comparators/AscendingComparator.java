/*
 * Orders two non-null Comparable values in natural ascending order; its reversed form is the
 * shared descending instance rather than a wrapper.
 */
package app.comparators;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class AscendingComparator implements Comparator
{

  public static final AscendingComparator ASCENDING = new AscendingComparator();

  @Override
  public final int compare(Object obj, Object obj2) {
    
    Comparable comparable = (Comparable) obj;
    Comparable comparable2 = (Comparable) obj2;
    Intrinsics.checkNotNullParameter(comparable, "a");
    Intrinsics.checkNotNullParameter(comparable2, "b");
    return comparable.compareTo(comparable2);
  }

  @Override
  public final Comparator reversed() {
    // Returns the shared descending singleton, so reversing twice gives back this one.
    return DescendingComparator.DESCENDING;
  }
}
