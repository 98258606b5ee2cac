/*
 * Injection entry point for AnnouncementActivity, reached through HiltBaseActivity's cast of
 * generatedComponent.
 */
package app.ui.base;

import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;

public interface AnnouncementInjector {
    void injectAnnouncementActivity(AnnouncementActivity activity);
}
