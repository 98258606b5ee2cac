/*
 * NavHostFragment subclass for the home section whose only addition is the constant DEFAULT_ID,
 * set to 0 in a static initializer.
 */
package com.briroren.retailerloyalty.ui.main.home.extras;

import androidx.navigation.fragment.NavHostFragment;

public final class HomeNavHostFragment
        extends NavHostFragment {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
