/*
 * Abstract base for supplying pages to a pager. Subclasses give the page count and titles, track
 * fragments by position and the primary one, finish updates and restore saved state. The
 * dataSetObservable is created once per adapter and is final.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.os.Parcelable;
import android.view.ViewGroup;

import android.database.DataSetObserver;
import androidx.fragment.app.Fragment;

public abstract class PagerAdapter {

    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract CharSequence getPageTitle(int position);

    public abstract void setFragmentAt(int position, Fragment fragment);

    public abstract void setPrimaryFragment(Fragment fragment);

    public abstract void finishUpdate(ViewGroup container);

    public abstract void notifyDataSetChanged();

    public abstract void restoreState(Parcelable savedState, ClassLoader classLoader);

    public final void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            // The observer is not kept.
        }
    }
}
