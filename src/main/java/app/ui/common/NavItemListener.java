/*
 * Callbacks for bottom-navigation items: reselecting passes the NavController and the fragment on
 * screen, and selecting passes only a destination string.
 */
package app.ui.common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public interface NavItemListener {
    void onReselectNavItem(NavController controller, Fragment fragment);
    void onSelectNavItem(String destination);
}
