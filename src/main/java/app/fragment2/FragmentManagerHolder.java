package app.fragment2;

import androidx.fragment.app.u0_2;

/**
 * Keeps the given u0_2 as given; null is not rejected here.
 */
public final class FragmentManagerHolder implements FragmentHolder {

    public final u0_2 fragmentManager;

    public FragmentManagerHolder(u0_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
