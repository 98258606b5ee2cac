/*
 * Reports a ViewPager to accessibility services as a horizontal pager and carries out their
 * page-turn requests. It marks the pager scrollable only when its adapter has more than one page,
 * and fills scroll events with the page count and current index. Forward and backward actions are
 * offered only in directions the pager can still move, and are handled by stepping mCurItem by
 * one.
 */
package app.viewpager;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager.widget.ViewPager;

import l0.o_2;

public final class PagerAccessibilityDelegate extends k0.c_2 {

    public final ViewPager pager;

    public PagerAccessibilityDelegate(ViewPager pager) {
        this.pager = pager;
    }

    @Override
    public final void c(View host, AccessibilityEvent event) {
        super.c(host, event);
        event.setClassName(ViewPager.class.getName());
        final PagerAdapter adapter = pager.mAdapter;
        // An adapter with zero or one page, or no adapter at all, makes the event non-scrollable.
        event.setScrollable(adapter != null && adapter.getCount() > 1);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            if (pager.mAdapter != null) {
                event.setItemCount(pager.mAdapter.getCount());
                // Both bounds are the current page index, so the event covers just the page now
                // showing.
                event.setFromIndex(pager.mCurItem);
                event.setToIndex(pager.mCurItem);
            }
        }
    }

    @Override
    public final void d(View host, o_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        info.j(ViewPager.class.getName());
        final PagerAdapter adapter = pager.mAdapter;
        info.o(adapter != null && adapter.getCount() > 1);
        // A positive direction means the next page; it is false on the last page.
        if (pager.canScrollHorizontally(1)) {
            info.a(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
        }
        if (pager.canScrollHorizontally(-1)) {
            info.a(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
        }
    }

    @Override
    public final boolean g(View host, int action, Bundle args) {
        // The superclass gets the first chance; only actions it does not consume reach the switch.
        if (super.g(host, action, args)) {
            return true;
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
                if (pager.canScrollHorizontally(1)) {
                    // Advances one page. On the last page canScrollHorizontally(1) is false, so
                    // the action reports failure instead.
                    pager.setCurrentItem(pager.mCurItem + 1);
                    return true;
                }
                return false;
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                if (pager.canScrollHorizontally(-1)) {
                    pager.setCurrentItem(pager.mCurItem - 1);
                    return true;
                }
                return false;
        }
        // Any other action is declined.
        return false;
    }
}
