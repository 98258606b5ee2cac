/*
 * Behaves as a plain NavHostFragment, adding only a public int constant fixed at zero.
 */
package com.briroren.retailerloyalty.ui.main.rewards.extras;

import androidx.navigation.fragment.NavHostFragment;

public final class RewardNavHostFragment extends NavHostFragment {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }
}
