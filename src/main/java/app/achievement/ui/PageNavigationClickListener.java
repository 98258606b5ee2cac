/*
 * Handles clicks on back and forward controls over a ViewPager of BlogFragment pages, with the
 * direction fixed by the action given at construction. Each click moves the pager's current item
 * by one and may write the pageIndex field it shares with the BlogFragment. It then calls
 * setNavigationVisible on that fragment with a pair of flags chosen from the page reached.
 */
package app.achievement.ui;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;

import java.util.ArrayList;

public final class PageNavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects a step back; every other value selects a step forward.
     */
    public final int action;
    public final ViewPager viewPager;
    public final BlogFragment fragment;

    public PageNavigationClickListener(ViewPager viewPager, BlogFragment fragment, int action) {
        this.action = action;
        this.viewPager = viewPager;
        this.fragment = fragment;
    }

    // Action 0 steps back one page, any other action steps forward one page.
    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                ArrayList fragments = BlogFragment.blogItems;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewPager, "$viewPager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                int it = this.viewPager.getCurrentItem();
                // Stepping back happens only above page 0; for example, current item 3 moves to 2.
                if (it > 0) {
                    it += -1;
                    this.viewPager.setCurrentItem(it);
                    this.fragment.pageIndex = 0;
                    Log.e("uhuhuhuhuhu", String.valueOf(it));
                    // Landing on page 0 passes (true, false); any other page passes (false,
                    // false).
                    if (it == 0) {
                        this.fragment.setNavigationVisible(true, false);
                    } else {
                        this.fragment.setNavigationVisible(false, false);
                    }
                } else if (it == 0) {
                    Log.e("uhuhuhuhuhu", "one === " + it);
                    this.viewPager.setCurrentItem(it);
                    this.fragment.setNavigationVisible(true, false);
                }
                return;
            }
            default: {
                ArrayList fragments = BlogFragment.blogItems;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewPager, "$viewPager");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // ViewPager clamps an index past the last page, but i keeps the unclamped value
                // for the pageIndex checks below.
                int i = this.viewPager.getCurrentItem() + 1;
                this.viewPager.setCurrentItem(i);
                Log.e("uhuhuhuhuhu", "two === " + i + "  " + this.fragment.pageIndex);
                // When pageIndex already equals the target i, the flags are (false, true).
                if (i == this.fragment.pageIndex) {
                    this.fragment.pageIndex = i;
                    Log.e("uhuhuhuhuhu", "three === " + i + " " + i);
                    this.fragment.setNavigationVisible(false, true);
                    return;
                }
                // Otherwise pageIndex takes i and the flags are (false, false); for example, from
                // item 0 with pageIndex 0, i is 1 and pageIndex becomes 1.
                if (fragment.pageIndex != i) {
                    this.fragment.pageIndex = i;
                    this.fragment.setNavigationVisible(false, false);
                    Log.e("uhuhuhuhuhu", "four === " + this.fragment.pageIndex + " " + i);
                }
                return;
            }
        }
    }
}
