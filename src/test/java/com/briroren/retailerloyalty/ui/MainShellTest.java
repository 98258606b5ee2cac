/*
 * Drives the shell that opens after log-in, through Robolectric and against the test backend.
 * openMain logs in on the log-in screen, builds MainActivity from the intent that screen starts,
 * and waits until the profile is stored in "my_app_prefs", so each test that uses it begins from a
 * signed-in shell. Tests then act on the bottom bar, the drawer menu, the toolbar, the view model
 * or the push service, and check the intent started next, the fragment shown, dialogs or the
 * stored preferences. Version tests change the backend's version before opening the shell, and the
 * @After method puts it back for the next test.
 */
package com.briroren.retailerloyalty.ui;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.logIn;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.home.extras.FCMService;
import com.briroren.retailerloyalty.ui.main.home.extras.HomeNavHostFragment;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment;
import com.briroren.retailerloyalty.ui.main.passbook.extras.PassbookNavHostFragment;
import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity;
import com.briroren.retailerloyalty.ui.orderHistory.ui.OrderHistoryActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.support.ui.support.SupportActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

/** The shell after log-in: tabs, the drawer, the version check, log out, and a refreshed access token. */
public class MainShellTest extends AppTestBase {

    /**
     * Opens a named preference file of the app under test. Here "my_app_prefs" holds the stored
     * user and profile and "my_auth_prefs" holds the tokens.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Logs in on the log-in screen and opens the shell it starts; waits for the stored profile. */
    private static MainActivity openMain() {
        // nextStarted returns the intent the log-in screen fired after a successful log-in.
        // Building MainActivity from that intent starts the shell with whatever that intent
        // carries.
        Intent main = nextStarted(logIn("9876543210", "Pass@123"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // A stored PROFILE means the shell's profile fetch has finished, so later checks on tabs,
        // the drawer or the preferences do not race it.
        waitFor(() -> prefs("my_app_prefs").getString("PROFILE", null) != null);
        return activity;
    }

    /**
     * The bottom tabs swap fragments into main_container, so the fragment held there tells which
     * tab is showing, for example HomeNavHostFragment for home.
     */
    private static Fragment tab(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    @Test
    public void showsTheHomeTabAndSwitchesTabs() {
        MainActivity activity = openMain();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        // After log-in, home must be the selected tab both in the bottom bar and in the container.
        assertEquals(R.id.nav_home, bottom.getSelectedItemId());
        assertTrue(tab(activity) instanceof HomeNavHostFragment);

        // Clicking the item view goes through the bottom bar's listener as a tap would. The
        // fragment swap is waited for before the selection is checked.
        activity.findViewById(R.id.nav_passbook).performClick();
        waitFor(() -> tab(activity) instanceof PassbookNavHostFragment);
        assertEquals(R.id.nav_passbook, bottom.getSelectedItemId());
    }

    /**
     * Runs after every test, so a newer or forced version set by one test cannot bring up the
     * update dialog in the next one. It restores version code 22 and name "2.9", the values the
     * other tests run with.
     */
    @After
    public void sameVersionAsTheApp() {
        backend.setAppVersion(22, "2.9");
        backend.setForceUpdate(false);
    }

    @Test
    public void aNewerVersionAsksToUpdateAndOpensTheUpdatePage() {
        // A version code above the restored 22 makes the shell's version check show its update
        // dialog.
        backend.setAppVersion(23, "3.0");
        MainActivity activity = openMain();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message must be exactly the backend's update_message string.
        assertEquals(backend.version().get("update_message").getAsString(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The positive button must start an intent whose data is the backend's update_url. The URL
        // is parsed the same way here, so Uri equality holds.
        assertEquals(Uri.parse(backend.version().get("update_url").getAsString()), nextStarted(activity).getData());
    }

    @Test
    public void aForcedUpdateKeepsItsDialogUpAfterOpeningTheUpdatePage() {
        backend.setAppVersion(23, "3.0");
        backend.setForceUpdate(true);
        MainActivity activity = openMain();
        // The home tab's offer may pop up over it.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof AlertDialog));
        // getLatestDialog could return the offer pop-up, so the first AlertDialog among all shown
        // dialogs is taken instead.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof AlertDialog).findFirst().get();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(Uri.parse(backend.version().get("update_url").getAsString()), nextStarted(activity).getData());
        // With force_update on, opening the update page must leave the dialog showing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theDrawerOpensEachScreen() {
        MainActivity activity = openMain();
        // items and screens are parallel arrays: the drawer entry at index i must start the
        // activity at the same index. Adding an entry means adding to both arrays in the same
        // place.
        int[] items = {R.id.nav_order_history, R.id.nav_recent, R.id.nav_notifications, R.id.nav_announcements,
                R.id.nav_support, R.id.nav_privacy, R.id.nav_about, R.id.nav_contact};
        Class<?>[] screens = {OrderHistoryActivity.class, RecentActivity.class, NotificationActivity.class,
                AnnouncementActivity.class, SupportActivity.class, PrivacyPolicyActivity.class, AboutUsActivity.class,
                ContactUsActivity.class};
        for (int i = 0; i < items.length; i++) {
            // performIdentifierAction runs the menu's selection handler without opening the
            // drawer. nextStarted then takes the one intent it fired, so each round checks exactly
            // one start.
            activity.navigationView.getMenu().performIdentifierAction(items[i], 0);
            assertEquals(screens[i].getName(), nextStarted(activity).getComponent().getClassName());
        }
    }

    @Test
    public void logOutReturnsToLoginWithNothingStored() {
        MainActivity activity = openMain();
        activity.findViewById(R.id.tv_logout).performClick();
        // Log out must start LoginActivity, remove the stored user and profile, and leave no key
        // at all in the auth preferences.
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertNull(prefs("my_app_prefs").getString("user", null));
        assertNull(prefs("my_app_prefs").getString("PROFILE", null));
        assertTrue(prefs("my_auth_prefs").getAll().isEmpty());
    }

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallSucceeds() {
        MainActivity activity = openMain();
        // The token from before the expiry is kept, to prove that a different one was stored after
        // the refresh.
        String oldToken = prefs("my_auth_prefs").getString("access_token", null);
        // Once tokens are expired on the backend, the next authorised call gets a 401. The app is
        // expected to refresh the token and replay the call.
        backend.expireAccessTokens();

        AtomicReference<CommonResponseModel> reply = new AtomicReference<>();
        // Observing the profile LiveData starts the request. The AtomicReference carries the reply
        // from the main-thread observer out to the waiting test.
        activity.viewModel.getProfile().observe(activity, value -> reply.set((CommonResponseModel) value));
        waitFor(() -> reply.get() != null);

        assertTrue(reply.get().getSuccess());
        assertNotEquals(oldToken, prefs("my_auth_prefs").getString("access_token", null));
    }

    @Test
    public void anExpiredRefreshTokenEndsTheCallWithTheServersRefusal() {
        MainActivity activity = openMain();
        // With both tokens expired, the refresh itself is refused, so the call cannot recover.
        backend.expireAccessTokens();
        backend.expireRefreshTokens();

        AtomicReference<CommonResponseModel> reply = new AtomicReference<>();
        activity.viewModel.getProfile().observe(activity, value -> reply.set((CommonResponseModel) value));
        waitFor(() -> reply.get() != null);

        // The 401 comes back, not OkHttp's "too many follow-up requests" after repeated refreshes.
        assertEquals(Integer.valueOf(401), reply.get().getResponseStatus());
    }

    @Test
    public void backAndUpInsideATabLetItsLinkOpenAgain() {
        MainActivity activity = openMain();
        // Each round opens the leaderboard from home. Round 0 leaves by Back, round 1 by the
        // toolbar's up button, and round 2 only opens it. Rounds 1 and 2 pass only if the link
        // opens again after the previous way back.
        for (int round = 0; round < 3; round++) {
            waitFor(() -> ShopScreens.shown(activity, HomeFragment.class) != null);
            activity.findViewById(R.id.tvLeadertitle).performClick();
            waitFor(() -> ShopScreens.shown(activity, LeaderBoardFragment.class) != null);
            if (round == 0) {
                activity.onBackPressed();
            } else if (round == 1) {
                navigationButton(activity.toolbar).performClick();
            }
        }
    }

    @Test
    public void aNotificationOpensAndHighlightsOnlyItsTab() {
        // The test expects fromNotification with screenID "2" to start the shell on the passbook
        // tab.
        Intent main = nextStarted(logIn("9876543210", "Pass@123"))
                .putExtra("fromNotification", true).putExtra("screenID", "2");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        BottomNavigationView bottom = activity.findViewById(R.id.bottom_navigation);
        waitFor(() -> tab(activity) instanceof PassbookNavHostFragment);
        assertEquals(R.id.nav_passbook, bottom.getSelectedItemId());
        // Tapping home afterwards checks that the notification start selected only passbook, and
        // that switching tabs still works.
        activity.findViewById(R.id.nav_home).performClick();
        waitFor(() -> tab(activity) instanceof HomeNavHostFragment);
    }

    /**
     * Toolbar creates its navigation ImageButton itself, with no id. It is found as the child
     * whose drawable is the toolbar's navigation icon, and an AssertionError is thrown when no
     * child matches.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                return child;
            }
        }
        throw new AssertionError("the toolbar shows no navigation button");
    }

    @Test
    public void theToolbarButtonOpensTheDrawer() {
        MainActivity activity = openMain();
        navigationButton(activity.toolbar).performClick();
        // The drawer slides in as it is drawn.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
        waitFor(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            // The drawer counts as open only once the start-side drawer reports open after these
            // draws.
            return activity.drawerLayout.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void twoPushesInARowCountTwo() {
        MainActivity activity = openMain();
        // The count is unboxed to int, so the shell must already have set a value here.
        int before = activity.viewModel.notificationCount.getValue();
        // A real FCMService built by Robolectric receives the messages directly, so no Firebase
        // delivery is involved.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        // The same bundle goes in twice, so two identical pushes must each raise the count rather
        // than be merged.
        Bundle data = new Bundle();
        data.putString("body", "Double points today");
        data.putString("activity_id", "0");
        service.onMessageReceived(new RemoteMessage(data));
        service.onMessageReceived(new RemoteMessage(data));
        // Idling the main looper runs the posted count updates before the badge is read. For
        // example, a count of 3 before must read "5" afterwards.
        ShadowLooper.idleMainLooper();
        assertEquals(String.valueOf(before + 2), activity.tvNotificationCount.getText().toString());
    }
}
