package support2;

import androidx.fragment.app.Fragment;

import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;

import java.util.ArrayList;

/**
 * Pager over a fixed list of fragments. List order is page order.
 */
public final class SupportFragmentPagerAdapter extends androidx.viewpager2.adapter.e_2 {
    public final ArrayList fragments;

    public SupportFragmentPagerAdapter(SupportActivity supportActivity, ArrayList arrayList) {
        super(supportActivity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "fragments");
        this.fragments = arrayList;
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }

    @Override
    public final Fragment o(int i) {
        // This returns the stored instance, so a position always yields the same fragment object
        // rather than a new one.
        Object obj = this.fragments.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "fragments[position]");
        return (Fragment) obj;
    }
}
