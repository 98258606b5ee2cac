package com.briroren.retailerloyalty.ui.main.home;

import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.openMain;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.ranking;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.text;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.util.AppUtils;
import com.google.android.gms.tasks.Tasks;

import home.callbacks.TokenCompleteListener;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The home tab against the stand-in: points, rank podium, its district/state toggle, offline, the device log and the push token. */
public class HomeTest extends AppTestBase {

    private static String coins(int userId) {
        return AppUtils.formatCurrency(backend.points(userId));
    }

    @Test
    public void homeShowsTheUsersPointsAndTheDistrictPodium() {
        MainActivity main = openMain();
        String mine = coins(backend.user(HomeScreens.PHONE).id);
        waitFor(() -> text(main, R.id.tvPoint).contains(mine));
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
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity offline = Robolectric.buildActivity(MainActivity.class, online.getIntent()).setup().get();
        waitFor(() -> text(offline, R.id.tvPoint).contains(mine));
        waitFor(() -> text(offline, R.id.tvPointFirst).startsWith(first));
    }

    private static HomeFragment home(MainActivity main) {
        for (Fragment host : main.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (fragment instanceof HomeFragment) return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Opening home logs the device for the day on the stand-in. */
    @Test
    public void homeLogsTheDeviceForTheDay() {
        int me = backend.user(HomeScreens.PHONE).id;
        openMain();
        waitFor(() -> backend.deviceLogs().stream().anyMatch(log -> log.get("user").getAsInt() == me
                && log.get("date").getAsString().equals(LocalDate.now().toString())));
    }

    /** The token that Firebase hands the home tab is put on the stand-in with the device's id. */
    @Test
    public void thePushTokenReachesTheStandIn() {
        int me = backend.user(HomeScreens.PHONE).id;
        MainActivity main = openMain();
        new TokenCompleteListener(home(main)).onComplete(Tasks.forResult("fcm-token-7"));
        waitFor(() -> backend.pushToken(me) != null && "fcm-token-7".equals(backend.pushToken(me).get("fcm_token").getAsString()));
        assertEquals("a1b2c3d4e5f60718", backend.pushToken(me).get("imei").getAsString());
    }
}

