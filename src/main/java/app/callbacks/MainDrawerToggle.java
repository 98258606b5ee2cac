/*
 * Drawer toggle for MainActivity that passes the activity, its DrawerLayout and the open and close
 * description strings to ActionBarDrawerToggle, adding no behaviour of its own.
 */
package app.callbacks;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;

public final class MainDrawerToggle extends ActionBarDrawerToggle {
    public MainDrawerToggle(MainActivity activity, DrawerLayout drawerLayout) {
        super(activity, drawerLayout, R.string.drawer_open, R.string.drawer_close);
    }
}
