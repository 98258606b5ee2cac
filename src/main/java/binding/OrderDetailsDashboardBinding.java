/*
 * Holds an event's detail screen: a tab strip and the ViewPager its pages come from, both passed
 * in already found; linking the two is left to the caller.
 */
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * An event's detail (layout order_details_dashboard_fragment): the tabs and their pager.
 */
public final class OrderDetailsDashboardBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final ViewPager viewpagerId;

    public OrderDetailsDashboardBinding(ConstraintLayout root, TabLayout tabLayout, ViewPager viewpagerId) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewpagerId = viewpagerId;
    }
}
