package app.achievement.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.b1_2;
import androidx.fragment.app.u0_2;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;

import java.util.ArrayList;

/**
 * Pages and titles come from BlogFragment's static lists, so blogItems and itemList must share
 * positions.
 */
public final class BlogPagerAdapter extends b1_2 {
    public BlogPagerAdapter(u0_2 fm) {
        super(fm);
        new ArrayList<>();
    }

    // Number of pages
    @Override
    public final int c() {
        return BlogFragment.blogItems.size();
    }

    @Override
    public final void d(Fragment object) {
        x7.b_2.r(object, "object");
    }

    // Title of the page at the given position
    @Override
    public final CharSequence e(int position) {
        return (CharSequence) BlogFragment.itemList.get(position);
    }

    // Fragment shown at the given position
    @Override
    public final Fragment i(int position) {
        // position must be below blogItems.size(), the count that c() reports.
        Object fragment = BlogFragment.blogItems.get(position);
        x7.b_2.q(fragment, "mFragments[position]");
        return (Fragment) fragment;
    }
}
