package app.ui.common;

import androidx.fragment.app.Fragment;

/**
 * Reselect passes the controller and fragment; select passes only a destination string.
 */
public interface NavItemListener {
    void onReselectNavItem(androidx.navigation.d_2 controller, Fragment fragment);
    void onSelectNavItem(String destination);
}
