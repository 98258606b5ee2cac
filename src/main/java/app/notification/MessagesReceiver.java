/*
 * Declares a single-method callback, onReceive, that accepts one Messages value.
 */
package app.notification;

import com.briroren.retailerloyalty.ui.main.home.model.notification.Messages;

public interface MessagesReceiver {
    void onReceive(Messages messages);
}
