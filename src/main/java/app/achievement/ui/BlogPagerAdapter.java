/*
 * Supplies a ViewPager with pages taken from two static lists on BlogFragment: blogItems gives the
 * page fragments and the page count, and itemList gives the titles. The count comes only from
 * blogItems, so itemList needs at least as many entries or getPageTitle fails with an index error.
 */
package app.achievement.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentManager;

import com.briroren.retailerloyalty.ui.main.achievement.fragment.BlogFragment;

import java.util.ArrayList;

public final class BlogPagerAdapter extends FragmentStatePagerAdapter {
    public BlogPagerAdapter(FragmentManager fm) {
        super(fm);
        new ArrayList<>();
    }

    // Number of pages
    @Override
    public final int getCount() {
        return BlogFragment.blogItems.size();
    }

    public final void d(Fragment object) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(object, "object");
    }

    // Title of the page at the given position
    @Override
    public final CharSequence getPageTitle(int position) {
        // The entry is cast, so each itemList element must be a CharSequence.
        return (CharSequence) BlogFragment.itemList.get(position);
    }

    // Fragment shown at the given position
    @Override
    public final Fragment getItem(int position) {
        Object fragment = BlogFragment.blogItems.get(position);
        // A null entry in blogItems throws here with the "mFragments[position]" message instead of
        // reaching the pager as null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "mFragments[position]");
        return (Fragment) fragment;
    }
}
