/*
 * Checks the passbook tab's paged ledger for user 5 against the backend: the default period,
 * another period, and the offline case. The five entries are added once, guarded by a static flag.
 * Each test sets a page size of 2, so the entries span three pages. shownEntries keeps laying the
 * screen out so newly bound rows go on asking for pages, and loaded reads the names from the
 * adapter's current PagedList snapshot.
 */
package com.briroren.retailerloyalty.ui.main.passbook;

import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagedList;

import backend.State;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.passbook.model.Entries;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** The passbook tab: the stand-in's ledger for the chosen period, page by page, and offline. */
public class PassbookTest extends AppTestBase {
    private static final String PHONE = "9876543214";
    private static final int USER = 5;
    /**
     * Static because JUnit builds a fresh instance for each test, so an instance field could not
     * stop the entries being added again.
     */
    private static boolean seeded;

    @Before
    public void seedAndPageSmall() {
        if (!seeded) {
            seeded = true;
            backend.addEntry(USER, "Counter sale bonus", 40, 2);
            backend.addEntry(USER, "Festival offer", 60, 2);
            backend.addEntry(USER, "Quiz reward", 25, 2);
            backend.addEntry(USER, "Monthly target", 150, 20);
            backend.addEntry(USER, "Referral bonus", 80, 25);
        }
        // Two entries per page split the five seeded entries over three pages; the After hook puts
        // back 10.
        backend.setPageSize(2);
    }

    @After
    public void pageSizeBack() {
        backend.setPageSize(10);
    }

    private static PassbookFragment openPassbook(MainActivity main) {
        main.findViewById(R.id.nav_passbook).performClick();
        PassbookFragment passbook = ShopScreens.waitForScreen(main, PassbookFragment.class);
        ShopScreens.layout(main);
        return passbook;
    }

    /** Lays the list out until it holds count entries (each bound row asks for the next page). */
    private static List<String> shownEntries(MainActivity main, PassbookFragment passbook, int count) {
        // Layout runs inside the condition, so each poll binds the new rows, and binding is what
        // requests the following page.
        waitFor(() -> {
            ShopScreens.layout(main);
            return loaded(passbook).size() >= count;
        });
        // A last pause lets a page still in flight arrive before the snapshot is read.
        ShopScreens.pass(300);
        return loaded(passbook);
    }

    private static List<String> loaded(PassbookFragment passbook) {
        // A null list means nothing has been submitted yet, and null snapshot items are places not
        // yet loaded; both give fewer names rather than an error.
        PagedList<Entries> list = passbook.newsListAdapter.getCurrentList();
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (Entries e : list.snapshot()) {
                if (e != null) names.add(e.getEvent_name());
            }
        }
        return names;
    }

    private static List<String> ledger() {
        return backend.ledger(USER).stream().map(e -> e.eventName).collect(Collectors.toList());
    }

    @Test
    public void listsTheEntriesOfThePeriodPageByPage() {
        MainActivity main = ShopScreens.openMain(PHONE);
        PassbookFragment passbook = openPassbook(main);
        List<String> expected = ledger();
        // Guards that the comparison below really spans more than one page.
        assertTrue("more than one page", expected.size() > 2);

        assertEquals(expected, shownEntries(main, passbook, expected.size()));
        ShopScreens.layout(main); // the looper may have laid the window out again at its small default size
        // Confirms the seeded entry is drawn on screen, not only held by the adapter.
        assertTrue(ShopScreens.texts(main.getWindow().getDecorView()).contains("Counter sale bonus"));
    }

    @Test
    public void anotherPeriodShowsOtherEntries() {
        MainActivity main = ShopScreens.openMain(PHONE);
        PassbookFragment passbook = openPassbook(main);
        // Loads the whole default period first, so the period switch starts from a settled list.
        shownEntries(main, passbook, ledger().size());

        // Spinner position 2 must show exactly the three entries seeded with 2 as their last
        // argument, newest first.
        passbook.binding.spinnerId.setSelection(2);
        List<String> lastTwoWeeks = List.of("Quiz reward", "Festival offer", "Counter sale bonus");
        waitFor(() -> {
            ShopScreens.layout(main);
            return loaded(passbook).equals(lastTwoWeeks);
        });
        assertEquals(lastTwoWeeks, shownEntries(main, passbook, 3));
    }

    @Test
    public void offlineTheCachedPageShows() {
        MainActivity main = ShopScreens.openMain(PHONE);
        PassbookFragment passbook = openPassbook(main);
        List<String> online = shownEntries(main, passbook, ledger().size());

        ShopScreens.goOffline();
        // Going to period 1 and back to 0 while offline makes the fragment load the default period
        // again, which it can only show from what it kept.
        passbook.binding.spinnerId.setSelection(1);
        ShopScreens.layout(main);
        ShopScreens.pass(300);
        passbook.binding.spinnerId.setSelection(0);
        waitFor(() -> {
            ShopScreens.layout(main);
            // The first name must match the online list, so an empty list or another period's list
            // does not count as done.
            return !loaded(passbook).isEmpty() && loaded(passbook).size() >= 2
                    && loaded(passbook).get(0).equals(online.get(0));
        });
        List<String> offline = shownEntries(main, passbook, 2);
        // Only as many names as appeared offline are compared, as the start of the online list,
        // since only part of the ledger may have been kept.
        assertEquals(online.subList(0, offline.size()), offline);
    }
}
