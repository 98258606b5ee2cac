/*
 * Checks the home tab against the backend's data. Each test opens the shell, works out the
 * expected text from the backend (points formatted with AppUtils.formatCurrency, rankings by
 * scope), and waits until the views show it. Offline checks first let online data reach the app's
 * storage, then remove the active network through Robolectric's ConnectivityManager shadow and
 * build a second activity from the same intent. Other tests read the backend's request log, device
 * logs and push tokens to see what home sent. Some open the shell twice to check that the offer
 * and the tour come up only at the first start.
 */
package com.briroren.retailerloyalty.ui.main.home;

import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.openMain;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.ranking;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.text;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.OfferDialog;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.user.AuthScreens;
import com.briroren.retailerloyalty.util.AppUtils;
import com.google.android.gms.tasks.Tasks;

import home.callbacks.TokenCompleteListener;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import showcase.TourStepView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/** The home tab against the stand-in: points, podium and its toggle, offline, banners, offer, tour, device log and push token. */
public class HomeTest extends AppTestBase {

    /**
     * Formats a user's backend balance the way the app shows it, so the test and the screen
     * compare the same string.
     */
    private static String coins(int userId) {
        return AppUtils.formatCurrency(backend.points(userId));
    }

    @Test
    public void homeShowsTheUsersPointsAndTheDistrictPodium() {
        MainActivity main = openMain();
        String mine = coins(backend.user(HomeScreens.PHONE).id);
        // contains rather than equals lets the point view hold other text around the amount.
        waitFor(() -> text(main, R.id.tvPoint).contains(mine));
        // The first user in the backend's district ranking is the podium's first place. startsWith
        // allows text after the amount.
        String first = coins(ranking(backend, "district").get(0).id);
        waitFor(() -> text(main, R.id.tvPointFirst).startsWith(first));
        waitFor(() -> text(main, R.id.rankText).startsWith("Your pride rank - "));
    }

    @Test
    public void theToggleShowsTheStatePodium() {
        MainActivity main = openMain();
        String districtFirst = coins(ranking(backend, "district").get(0).id);
        waitFor(() -> text(main, R.id.tvPointFirst).startsWith(districtFirst));
        ((ViewGroup) main.findViewById(R.id.dynamicDrawableGroup)).getChildAt(1).performClick();
        String stateFirst = coins(ranking(backend, "state").get(0).id);
        waitFor(() -> text(main, R.id.tvPointFirst).startsWith(stateFirst));
        waitFor(() -> text(main, R.id.tvPerformanceTitle).endsWith("state"));
    }

    @Test
    public void offlineTheCachedPointsAndPodiumShow() {
        MainActivity online = openMain();
        String mine = coins(backend.user(HomeScreens.PHONE).id);
        String first = coins(ranking(backend, "district").get(0).id);
        waitFor(() -> text(online, R.id.tvPointFirst).startsWith(first));
        waitFor(() -> text(online, R.id.tvPoint).contains(mine));
        // Lets the podium rows reach the table before the network goes.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the second activity can show points and podium only
        // from what the first one stored.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Reusing the first activity's intent starts the shell as after log-in, without logging in
        // again.
        MainActivity offline = Robolectric.buildActivity(MainActivity.class, online.getIntent()).setup().get();
        waitFor(() -> text(offline, R.id.tvPoint).contains(mine));
        waitFor(() -> text(offline, R.id.tvPointFirst).startsWith(first));
    }

    /** Opening home logs the device for the day on the stand-in. */
    @Test
    public void homeLogsTheDeviceForTheDay() {
        int me = backend.user(HomeScreens.PHONE).id;
        openMain();
        // A log counts only if it belongs to this user and carries today's date in the ISO form
        // that LocalDate.toString gives.
        waitFor(() -> backend.deviceLogs().stream().anyMatch(log -> log.get("user").getAsInt() == me
                && log.get("date").getAsString().equals(LocalDate.now().toString())));
    }

    /** The token that Firebase hands the home tab is put on the stand-in with the device's id. */
    @Test
    public void thePushTokenReachesTheStandIn() {
        int me = backend.user(HomeScreens.PHONE).id;
        MainActivity main = openMain();
        // Calls the home tab's token listener directly with a finished Task, so no Firebase
        // service is needed. The listener must pass the token on to the backend.
        new TokenCompleteListener(ShopScreens.waitForScreen(main, HomeFragment.class)).onComplete(Tasks.forResult("fcm-token-7"));
        waitFor(() -> backend.pushToken(me) != null && "fcm-token-7".equals(backend.pushToken(me).get("fcm_token").getAsString()));
        // The stored record must also carry the imei value expected for this test device.
        assertEquals("a1b2c3d4e5f60718", backend.pushToken(me).get("imei").getAsString());
    }

    /**
     * Counts the backend request-log lines that contain the given text, such as a method, path and
     * status.
     */
    private static long logged(String request) {
        return backend.log().stream().filter(line -> line.contains(request)).count();
    }

    /** The offer pops up at the first start only: once its image shows, the stand-in marks it seen. */
    @Test
    public void theOfferPopsUpOnlyOnce() {
        // A freshly added user has never had the offer marked seen, whatever earlier tests did.
        String phone = "9000000077";
        backend.addUser(phone, "Pass@123", "Asha Rao", "Rao Stores", "Pune", "Maharashtra", 100);
        // Counting before the shell opens means only a POST made in this run can raise the number.
        long posted = logged("POST /dashboard/images/" + backend.user(phone).id + " -> 200");
        MainActivity first = ShopScreens.openMain(phone);
        // The offer counts as shown only once its image has a drawable, which is the point at
        // which it should be marked seen.
        waitFor(() -> ShopScreens.shown(first, OfferDialog.class) != null
                && ShopScreens.shown(first, OfferDialog.class).binding.image.getDrawable() != null);
        waitFor(() -> logged("POST /dashboard/images/" + backend.user(phone).id + " -> 200") > posted);
        long asked = logged("GET /dashboard/images");
        MainActivity second = ShopScreens.openMain(phone);
        // The second start must still ask for the images, since the GET count rises. Yet after
        // half a second of idle main looper, no offer dialog may be showing.
        waitFor(() -> logged("GET /dashboard/images") > asked);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(ShopScreens.shown(second, OfferDialog.class));
    }

    @Test
    public void turningTheDeviceKeepsTheOfferUp() {
        String phone = "9000000079";
        backend.addUser(phone, "Pass@123", "Asha Rao", "Rao Stores", "Pune", "Maharashtra", 100);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                AuthScreens.nextStarted(AuthScreens.logIn(phone, "Pass@123"))).setup();
        // The image path is read from the offer that shows at the first start of this new user.
        String image = ShopScreens.waitForScreen(controller.get(), OfferDialog.class).imagePath;

        // recreate destroys and rebuilds the activity as a rotation does. The offer must come back
        // with the same imagePath.
        controller.recreate();
        assertEquals(image, ShopScreens.waitForScreen(controller.get(), OfferDialog.class).imagePath);
    }

    /** The banners are the stand-in's announcements that have a header image, in its order. */
    @Test
    public void theBannersShowTheAnnouncementsWithAnImage() {
        MainActivity main = openMain();
        // The carousel is read from the home fragment's binding once its data is filled.
        ImageCarousel slider = ShopScreens.waitForScreen(main, HomeFragment.class).getBinding().slider;
        waitFor(() -> slider.getData() != null && !slider.getData().isEmpty());
        List<String> captions = slider.getData().stream().map(CarouselItem::getCaption).collect(Collectors.toList());
        // Only announcements with a header image appear, in the backend's order, so the captions
        // must match this list exactly.
        assertEquals(List.of("Winter scheme is live", "Quiz: which paint suits coastal walls?"), captions);
        assertTrue(slider.getData().get(0).getImageUrl().endsWith("media/ann-winter-h.png"));
    }

    /**
     * Finds the tour bubble by its "Got it" text and walks up the parents to the TourStepView that
     * holds it. Returns null when the text or the view is not on screen.
     */
    private static TourStepView tourStep(MainActivity main) {
        ArrayList<View> found = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(found, "Got it", View.FIND_VIEWS_WITH_TEXT);
        for (View view = found.isEmpty() ? null : found.get(0); view != null; view = (View) view.getParent()) {
            if (view instanceof TourStepView) return (TourStepView) view;
        }
        return null;
    }

    /** The guided tour steps through the home sections; once skipped, the next start shows none. */
    @Test
    public void theTourRunsOnce() {
        MainActivity first = openMain();
        waitFor(() -> tourStep(first) != null);
        assertEquals("Check total PrideCoins earned", tourStep(first).contentView.getText().toString());
        // Dismissing the first step must move the tour on to the rank step.
        tourStep(first).dismissView.performClick();
        waitFor(() -> tourStep(first) != null && tourStep(first).contentView.getText().toString().startsWith("Check your pride rank"));
        // Skipping must end the tour, and it must not come back when the shell is opened a second
        // time.
        tourStep(first).skipView.performClick();
        waitFor(() -> tourStep(first) == null);
        MainActivity second = openMain();
        // Half a second of idle main looper gives a tour the chance to show before the absence
        // check.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertNull(tourStep(second));
    }
}

