package home.callbacks;

import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

import l9.j_2;

/**
 * Slider item click listener attached to the home fragment in HomeCallback.
 */
public final class HomeItemClickListener implements j_2 {
    public final HomeFragment dispatchCellSwitch;

    public HomeItemClickListener(HomeFragment homeFragment) {
        this.dispatchCellSwitch = homeFragment;
    }
}
