/*
 * Declares the call that supplies a RecentActivity with its injected members.
 */
package recent;

import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;

/**
 * Member injection entry point for RecentActivity.
 */
public interface RecentInjector {
    void injectRecentActivity(RecentActivity recentActivity);
}
