/*
 * ViewPager2 adapter over a ready-made list of fragments: the page count is the list size, and
 * createFragment returns the stored fragment at that position instead of building a new one.
 */
package support2;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import java.util.ArrayList;

public final class SupportFragmentPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public SupportFragmentPagerAdapter(SupportActivity supportActivity, ArrayList arrayList) {
        super(supportActivity);
        Intrinsics.checkNotNullParameter(arrayList, "fragments");
        this.fragments = arrayList;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        // The same instance is returned every time a page is requested; an element that is not a
        // Fragment throws ClassCastException on the cast.
        Object obj = this.fragments.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
        return (Fragment) obj;
    }
}
