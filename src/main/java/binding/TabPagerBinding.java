/*
 * Groups a layout's root ConstraintLayout with its TabLayout, Toolbar and ViewPager2 as public
 * final fields. The root itself is kept, so callers can reach the whole layout through this
 * holder.
 */
package binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;

    public TabPagerBinding(ConstraintLayout layout, TabLayout tabLayout,
            Toolbar toolbar, ViewPager2 viewPager) {
        this.root = layout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
