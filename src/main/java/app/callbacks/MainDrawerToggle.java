package app.callbacks;

import androidx.drawerlayout.widget.DrawerLayout;

import com.briroren.retailerloyalty.ui.MainActivity;

/**
 * Adds nothing beyond passing the activity and drawer layout to the superclass.
 */
public final class MainDrawerToggle extends androidx.appcompat.app.h_2 {
    public MainDrawerToggle(MainActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout);
    }
}
