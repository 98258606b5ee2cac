package com.briroren.retailerloyalty;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.model.RecentActivityModel;
import com.briroren.retailerloyalty.ui.recent.model.RecentListModel.RecentResponseData.RecentLog;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.recent.viewModel.RecentViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import app.recent.db.RecentLogDaoImpl;

import static com.briroren.retailerloyalty.ScreenSteps.texts;
import static com.briroren.retailerloyalty.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Recent activity, privacy policy, about us and contact us as seed user 9876543210 sees them, from
 * the backend stand-in and, offline, from what the app stored.
 */
public class InfoScreensTest extends AppTestBase {
    private static final String PHONE = "9876543210";

    @Before
    public void logIn() throws Exception {
        ScreenSteps.login(backend.baseUrl(), PHONE);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().visible().get();
    }

    private static List<String> listTexts(Activity activity, int listId, int atLeast) throws InterruptedException {
        RecyclerView list = waitFor(() -> {
            RecyclerView l = activity.findViewById(listId);
            return l.getAdapter() != null && l.getAdapter().getItemCount() >= atLeast ? l : null;
        });
        return texts(list);
    }

    /**
     * Shows the screen online, then offline from the stored copy; both show the expected texts. A
     * screen fills its list in one go, and a row may carry more than one of the texts.
     */
    private static void showsOnlineAndOffline(Class<? extends Activity> screen, int listId, String... expected) throws Exception {
        List<String> online = listTexts(open(screen), listId, 1);
        for (String text : expected) {
            assertTrue(text + " in " + online, online.contains(text));
        }
        Thread.sleep(300);
        ScreenSteps.goOffline();
        List<String> offline = listTexts(open(screen), listId, 1);
        for (String text : expected) {
            assertTrue(text + " offline in " + offline, offline.contains(text));
        }
    }

    @Test
    public void privacyPolicyShowsItsSections() throws Exception {
        showsOnlineAndOffline(PrivacyPolicyActivity.class, R.id.rc_list, "Data we collect");
    }

    @Test
    public void aboutUsShowsTheTerms() throws Exception {
        showsOnlineAndOffline(AboutUsActivity.class, R.id.rc_list, "Eligibility");
    }

    @Test
    public void contactUsShowsTheContacts() throws Exception {
        showsOnlineAndOffline(ContactUsActivity.class, R.id.rc_list,
                "Phone", "1800-000-0000", "support@example.com", "Loyalty Programme Office, 1 Park Street, Pune 411001");
    }

    /** A short screen, so a page of rows overflows the list and scrolling reaches its end. */
    @Test
    @Config(qualifiers = "w360dp-h240dp")
    public void recentActivityGroupsByMonthAndPages() throws Exception {
        backend.setPageSize(3);
        try {
            RecentActivity activity = open(RecentActivity.class);
            RecyclerView list = waitFor(() -> activity.adapter != null ? activity.binding.recentList : null);
            assertEquals(3, list.getAdapter().getItemCount());
            assertTrue(texts(list).contains("Logged in"));

            // Each drag to the end asks for the next page, which is added below, until the last
            // (the other tests add a login to this user's log each).
            for (int page = 2; page < 100; page++) {
                int before = list.getAdapter().getItemCount();
                drag(list);
                if (!grows(list, before)) {
                    break;
                }
            }
            assertTrue(list.getAdapter().getItemCount() > 3);

            // Rows carry the month header they are grouped under; the seed entries span months.
            Set<String> months = new LinkedHashSet<>();
            for (Object row : (ArrayList<?>) activity.adapter.extra) {
                months.add(((RecentActivityModel) row).headerMonth);
            }
            assertTrue("months " + months, months.size() >= 2);
        } finally {
            backend.setPageSize(10);
        }

        Thread.sleep(300);
        ScreenSteps.goOffline();
        // Offline the stored rows come in the table's order, oldest first: the logins are at the end.
        RecentActivity offline = open(RecentActivity.class);
        RecyclerView stored = waitFor(() -> offline.adapter != null && offline.adapter.getItemCount() >= 4 ? offline.binding.recentList : null);
        stored.scrollBy(0, 5000);
        List<String> shown = texts(stored);
        assertTrue(shown.toString(), shown.contains("Logged in"));
    }

    @Test
    public void aStoredActivityWithAnUnreadableTimeShowsNA() throws Exception {
        ScreenSteps.goOffline();
        RecentActivity first = open(RecentActivity.class);
        RecentLogDaoImpl dao = (RecentLogDaoImpl) ((RecentViewModel) first.viewModel.getValue())
                .getRecentActivityRepo().appDatabase.recentActivityLogDao();
        Executors.newSingleThreadExecutor().submit(() ->
                dao.insertAdapter.insert(List.of(new RecentLog(9001, "2024-03-05 10:00:00", "Odd time")))).get();

        List<String> shown = listTexts(open(RecentActivity.class), R.id.rc_recent, 1);
        assertTrue(shown.toString(), shown.contains("Odd time") && shown.contains("NA"));
    }

    /** A finger drags the list up by a long way (the scroll that pages, as on a device). */
    private static void drag(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 5f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 500, 0));
        }
        // The finger stops before it lifts, so no fling carries the list past a page that arrives.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, x, y - 5000, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 410, MotionEvent.ACTION_UP, x, y - 5000, 0));
    }

    private static boolean grows(RecyclerView list, int before) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (list.getAdapter().getItemCount() > before) {
                return true;
            }
            Thread.sleep(40);
        }
        return false;
    }
}
