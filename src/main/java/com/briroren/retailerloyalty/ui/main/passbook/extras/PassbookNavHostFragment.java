/*
 * Extends NavHostFragment unchanged apart from one public constant, DEFAULT_VALUE, set to 0.
 */
package com.briroren.retailerloyalty.ui.main.passbook.extras;

import androidx.navigation.fragment.NavHostFragment;

public final class PassbookNavHostFragment extends NavHostFragment {

    public static final int DEFAULT_VALUE = 0;

}
