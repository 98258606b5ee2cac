/*
 * Builds the push notification channel with high importance and then switches on its lights and
 * vibration. configure must run on the channel that create returned before that channel is
 * registered, because Android keeps a registered channel's settings.
 */
package k2;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The push messages' notification channel: the id the service's notifications name ("123"),
 * shown to the user under the given name.
 */
public final class NotificationChannels {
    public static final String CHANNEL_ID = "123";

    private NotificationChannels() {
    }

    /** Nothing to set up before the channel is built. */
    public static void prepare() {
    }

    public static NotificationChannel create(String name) {
        // NotificationChannel exists only from API 26, so this runs only on such devices.
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** Push messages light the LED and vibrate. */
    public static void configure(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }
}
