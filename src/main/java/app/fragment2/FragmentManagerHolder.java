package app.fragment2;

import androidx.fragment.app.FragmentManager;

/**
 * Keeps the given FragmentManager as given; null is not rejected here.
 */
public final class FragmentManagerHolder implements FragmentHolder {

    public final FragmentManager fragmentManager;

    public FragmentManagerHolder(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
