/*
 * Declares one method that receives a DashBoardAnnouncementFragment instance to be injected.
 */
package home.callbacks;

import com.briroren.retailerloyalty.ui.main.home.fragments.DashBoardAnnouncementFragment;

public interface DashBoardAnnouncementInjector {
    void injectDashBoardAnnouncementFragment(DashBoardAnnouncementFragment fragment);
}
