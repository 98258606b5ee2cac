/*
 * Exercises the notification list and push handling for one logged-in user. openList logs in
 * through the auth helpers, waits for the login to start its next screen, then builds
 * NotificationActivity directly. read checks the backend's own record, so the assertions see what
 * the app sent, not what the UI shows. The offline test sets Robolectric's active network to null
 * and restores it later. The push tests call FCMService.onMessageReceived directly and inspect the
 * PendingIntents of the posted notifications.
 */
package com.briroren.retailerloyalty.ui.main.notification;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.home.extras.FCMService;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.user.AuthScreens;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Notifications against the stand-in: the paged list, read marks online and offline, a push. */
public class NotificationTest extends AppTestBase {
    private static final String PHONE = "9876543210";

    /**
     * Looks the user up by phone on each call, so it follows whatever id the backend gave that
     * account.
     */
    private static int userId() {
        return backend.user(PHONE).id;
    }

    private static NotificationActivity openList() {
        // The login must finish before the list screen is built, because the list is fetched for
        // the logged-in user; nextStarted blocks until the login screen starts its next activity.
        nextStarted(AuthScreens.logIn(PHONE, "Pass@123"));
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    private static RecyclerView list(NotificationActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /**
     * True only when the backend holds a message with that id and has it marked read; an unknown
     * id gives false.
     */
    private static boolean read(int messageId) {
        return backend.messages(userId()).stream().anyMatch(m -> m.id == messageId && m.read);
    }

    private static ConnectivityManager connectivity() {
        return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Test
    public void theListShowsTheStandInsMessagesAndPages() {
        // Adds twelve messages so the list needs more than its first load; total then counts every
        // message the backend holds for this user, including any already there.
        for (int i = 0; i < 12; i++) backend.notify(userId(), "Offer " + i, "Body " + i, "0");
        int total = backend.messages(userId()).size();
        NotificationActivity activity = openList();
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Each pass scrolls to the last loaded row to request the next page. The loop stops early
        // once the adapter holds every message and never runs more than 20 passes.
        for (int i = 0; i < 20 && list.getAdapter().getItemCount() < total; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            waitFor(() -> true);
        }
        // Exact equality fails if a page is skipped or loaded twice.
        waitFor(() -> list.getAdapter().getItemCount() == total);
    }

    @Test
    public void aTapMarksOneReadOnTheStandIn() {
        int id = backend.notify(userId(), "Order shipped", "Your order is on its way", "6");
        NotificationActivity activity = openList();
        RecyclerView list = list(activity);
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        // The message must start unread, or the later wait would pass without the tap doing
        // anything.
        assertFalse(read(id));
        // Newest first: the new message is the first row.
        list.getChildAt(0).performClick();
        waitFor(() -> read(id));
    }

    @Test
    public void anOfflineTapIsSentAtTheNextSync() {
        int id = backend.notify(userId(), "Scheme", "Double points", "10");
        NotificationActivity online = openList();
        waitFor(() -> list(online).getChildCount() > 0);
        // Saved so the same network can be put back after the offline tap.
        NetworkInfo network = connectivity().getActiveNetworkInfo();
        // A null active network is what the app sees as being offline.
        shadowOf(connectivity()).setActiveNetworkInfo(null);
        // Calls the click handler directly with a Messages model built from the backend record, so
        // no row view is needed; both id arguments carry the backend's id.
        online.onMessageClicked(backend.messages(userId()).stream().filter(m -> m.id == id).findFirst()
                .map(m -> new com.briroren.retailerloyalty.ui.main.home.model.notification.Messages(m.id, m.id, null,
                        false, true, "high", "general", m.title, m.body, null, null, 1, false, false, null, 1)).get());
        // Runs the looper for one real second so any send the tap started can finish; the read
        // mark must still be missing afterwards.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertFalse(read(id));
        shadowOf(connectivity()).setActiveNetworkInfo(network);
        // A new list screen built once the network is back is what must send the pending read
        // mark.
        Robolectric.buildActivity(NotificationActivity.class).setup();
        waitFor(() -> read(id));
    }

    @Test
    public void aPushWithActivity6OpensOrderHistory() {
        // Creates the service through Robolectric so onMessageReceived runs with the app's
        // context.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        Bundle data = new Bundle();
        data.putString("body", "Your order was delivered");
        data.putString("BigContentTitle", "Order delivered");
        data.putString("activity_id", "6");
        // The push carries only data keys; activity_id selects which screen its notification
        // opens.
        service.onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // The last posted notification is the one this push produced.
        Notification last = posted.get(posted.size() - 1);
        // The PendingIntent's saved intent must target OrderHistoryActivity and carry screenID
        // "6".
        assertEquals(OrderHistoryActivity.class.getName(),
                shadowOf(last.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals("6", shadowOf(last.contentIntent).getSavedIntent().getStringExtra("screenID"));
    }

    @Test
    public void pushesOfActivity3Then4OpenPassbookThenTheRewardStore() throws Exception {
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // Both pushes arrive before any tap, so the checks below also show that the second
        // notification does not replace the first one's intent.
        for (String id : new String[] {"3", "4"}) {
            Bundle data = new Bundle();
            data.putString("body", "Push " + id);
            data.putString("activity_id", id);
            service.onMessageReceived(new RemoteMessage(data));
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Both are shown before either is tapped; each tap opens Main on its own screen.
        for (String[] push : new String[][] {{"Push 3", "2"}, {"Push 4", "3"}}) {
            // Each notification is found by its text rather than by its position in the posted
            // list.
            Notification shown = shadowOf(manager).getAllNotifications().stream()
                    .filter(n -> push[0].equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))))
                    .findFirst().get();
            // Sending the PendingIntent starts the screen as a tap would; activity 3 must open
            // Main with screenID "2" and activity 4 with "3".
            shown.contentIntent.send();
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(push[1], opened.getStringExtra("screenID"));
        }
    }
}
