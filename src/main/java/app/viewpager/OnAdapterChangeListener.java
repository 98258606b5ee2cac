/*
 * Single-method callback taking a ViewPager and this package's PagerAdapter.
 */
package app.viewpager;

import androidx.viewpager.widget.ViewPager;

public interface OnAdapterChangeListener {
    void onAdapterChanged(ViewPager viewPager, PagerAdapter adapter);
}
