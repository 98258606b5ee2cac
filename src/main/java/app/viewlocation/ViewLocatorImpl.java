/*
 * Locates a wrapped view in its window, as bounds from its window location plus measured size, or
 * as its center from its laid-out size.
 */
package app.viewlocation;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public final class ViewLocatorImpl implements ViewLocator
{

  public final View view;

  public ViewLocatorImpl(View view) {
    this.view = view;
  }

  public final Rect getBoundsInWindow() {
    int[] iArr = new int[2];
    View view2 = view;
    view2.getLocationInWindow(iArr);

    return new Rect(iArr[0], iArr[1], iArr[0] + view2.getMeasuredWidth(), iArr[1] + view2.getMeasuredHeight());
  }

  public final Point getCenterInWindow() {
    int[] iArr = new int[2];
    View view2 = view;
    view2.getLocationInWindow(iArr);
    // Integer halving: at (10, 20) with size 101 by 50 the center is (60, 45).
    return new Point(iArr[0] + (view2.getWidth() / 2), iArr[1] + (view2.getHeight() / 2));
  }
}
