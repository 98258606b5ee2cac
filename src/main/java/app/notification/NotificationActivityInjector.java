/*
 * Declares one method, injectNotificationActivity, that receives a NotificationActivity instance
 * to act on.
 */
package app.notification;

import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity;

public interface NotificationActivityInjector {
    void injectNotificationActivity(NotificationActivity notificationActivity);
}
