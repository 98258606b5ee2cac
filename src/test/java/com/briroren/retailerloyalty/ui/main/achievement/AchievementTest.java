/*
 * Robolectric tests of the achievement tab. Each test logs in a backend user and switches to the
 * tab through the bottom navigation. It then checks that the grid, one achievement's event list,
 * the blog pager, the offer-detail tabs and the progress tab show what the backend holds. The
 * grid, the blog pages and the detail screens reuse the same view ids, so lookups use
 * AchievementScreens.all and pageOf on the decor view instead of findViewById. Every check first
 * waits with waitFor for the asynchronous loads.
 */
package com.briroren.retailerloyalty.ui.main.achievement;

import static com.briroren.retailerloyalty.ui.main.achievement.AchievementScreens.all;
import static com.briroren.retailerloyalty.ui.main.achievement.AchievementScreens.pageOf;
import static com.briroren.retailerloyalty.ui.main.achievement.AchievementScreens.texts;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.nextStarted;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.State;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.ChildAchievementFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDataFragment;
import com.briroren.retailerloyalty.ui.main.achievement.fragment.OrderDetailFragment;
import com.briroren.retailerloyalty.ui.main.OfferDialog;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.user.AuthScreens;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The achievement tab against the stand-in: the grid, one achievement's events, the blog's paging,
 * an event's offer details and its progress.
 */
public class AchievementTest extends AppTestBase {
    /**
     * The backend user that openAchievements logs in as. The progress test reads its id to add
     * purchases and compute the expected rows.
     */
    private static final String PHONE = "9876543210";

    private static MainActivity openAchievements() {
        Intent main = nextStarted(AuthScreens.logIn(PHONE, "Pass@123"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The nav click switches the main screen to the achievement tab. The method returns before
        // any of the tab's data has loaded, so callers must wait themselves.
        activity.findViewById(R.id.nav_achievement).performClick();
        return activity;
    }

    private static View root(MainActivity main) {
        // The whole window's view tree is searched, including the views of nested fragments.
        return main.getWindow().getDecorView();
    }

    /** Opens the first achievement of the grid and returns its page once its events show. */
    private static View openFirst(MainActivity main, State.Category first) {
        // Waiting for the first title to bind makes sure the grid has rows before the click. The
        // click relies on the first imgAchiveId in layout order belonging to the first grid item.
        waitFor(() -> texts(root(main), R.id.tvAchivemTitle).contains(first.name));
        all(root(main), R.id.imgAchiveId).get(0).performClick();
        waitFor(() -> texts(root(main), R.id.txt_title).contains(first.name));
        // Several txt_title views can exist at once, for example on neighbouring pages, so the one
        // whose text equals the category name is picked. get() throws if none matches, which the
        // wait above rules out.
        View title = all(root(main), R.id.txt_title).stream()
                .filter(v -> first.name.equals(((TextView) v).getText().toString())).findFirst().get();
        // Climbs from that title to the first ancestor that holds an events list, so the list and
        // the later txt_info lookups come from the same page.
        View page = pageOf(title, R.id.childAchievedRecycle);
        RecyclerView events = (RecyclerView) all(page, R.id.childAchievedRecycle).get(0);
        // Returns only after the adapter's count equals the backend's event count, so callers can
        // read or click the event rows at once.
        waitFor(() -> events.getAdapter() != null && events.getAdapter().getItemCount() == first.events.size());
        return page;
    }

    @Test
    public void theGridShowsTheStandInsAchievements() {
        MainActivity main = openAchievements();
        List<State.Category> achievements = backend.achievements();
        // The home tab's strip has the same id, so the grid is taken from the achievement screen.
        RecyclerView grid = ShopScreens.waitForScreen(main, AchievementFragment.class).binding.achievedRecycle;
        // The count shows the adapter holds the full list, and the title wait below shows that
        // rows were actually bound.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == achievements.size());
        waitFor(() -> texts(root(main), R.id.tvAchivemTitle).contains(achievements.get(0).name));
    }

    @Test
    public void openingOneShowsItsEvents() {
        MainActivity main = openAchievements();
        State.Category first = backend.achievements().get(0);
        View page = openFirst(main, first);
        // The opened page's txt_info must show the category's short description.
        assertEquals(first.shotDesc, ((TextView) all(page, R.id.txt_info).get(0)).getText().toString());
    }

    @Test
    public void theProgressTabShowsTheRowsTheStandInComputed() {
        State.Category first = backend.achievements().get(0);
        State.Event event = first.events.get(0);
        int userId = backend.user(PHONE).id;
        // Adds a purchase of 3 of the event's product before the screen opens, so the backend has
        // a purchase to report for this user and event.
        backend.addPurchase(userId, event.product, 3);
        // The expected rows are taken from the backend before the screen loads them.
        List<String[]> rows = backend.progressRows(userId, event);
        MainActivity main = openAchievements();
        View page = openFirst(main, first);
        // Tapping the first event's offer details opens the detail screen with its tab pager.
        all(page, R.id.tvOfferDetails).get(0).performClick();
        waitFor(() -> main.findViewById(R.id.viewpager_id) != null);
        ((ViewPager) main.findViewById(R.id.viewpager_id)).setCurrentItem(1);
        waitFor(() -> {
            RecyclerView list = main.findViewById(R.id.orderRecycle);
            // Both the row count and the first cell of the first expected row must match, and that
            // cell is looked for among the tvOrderDate texts.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows.size()
                    && texts(root(main), R.id.tvOrderDate).contains(rows.get(0)[0]);
        });
    }

    @Test
    public void theBlogOpensOnTheTappedAchievementAndStepsToTheNext() {
        List<State.Category> achievements = backend.achievements();
        MainActivity main = openAchievements();
        // The second achievement (index 1) is tapped, so the blog opens away from the first page
        // and can step both ways.
        waitFor(() -> texts(root(main), R.id.tvAchivemTitle).contains(achievements.get(1).name));
        all(root(main), R.id.imgAchiveId).get(1).performClick();
        waitFor(() -> main.findViewById(R.id.vp_2) != null);
        ViewPager blog = main.findViewById(R.id.vp_2);
        // The blog pager must open on the tapped item's index, 1 here.
        waitFor(() -> blog.getAdapter() != null && blog.getCurrentItem() == 1);
        // right_nav moves the pager one page forward, from 1 to 2.
        main.findViewById(R.id.right_nav).performClick();
        waitFor(() -> blog.getCurrentItem() == 2);
        // The title is read from page 2's own view only, because every page has a txt_title.
        View page = ((FragmentStatePagerAdapter) blog.getAdapter()).getItem(2).getView();
        waitFor(() -> texts(page, R.id.txt_title).contains(achievements.get(2).name));
        // Once past the first page, the back arrow shows.
        assertEquals(View.VISIBLE, main.findViewById(R.id.left_nav).getVisibility());
    }

    @Test
    public void theOfferDetailsTabShowsTheEventAndItsTiers() {
        State.Category first = backend.achievements().get(0);
        State.Event event = first.events.get(0);
        MainActivity main = openAchievements();
        all(openFirst(main, first), R.id.tvOfferDetails).get(0).performClick();
        // The detail screen's tab layout must hold exactly two tabs.
        assertEquals(2, ShopScreens.waitForScreen(main, OrderDetailFragment.class).binding.tabLayout.getTabCount());
        OrderDataFragment data = ShopScreens.waitForScreen(main, OrderDataFragment.class);
        // Laying out the window binds the tier rows, so their tvMinId texts can be read.
        ShopScreens.layout(main);
        View shown = data.getView();
        // List.of compares both the value and the count, so each field must appear exactly once in
        // the shown fragment.
        assertEquals(List.of(event.name), texts(shown, R.id.tvMonthlyRevenu));
        assertEquals(List.of(event.desc), texts(shown, R.id.tvDescriptionId));
        assertEquals(List.of(event.validity), texts(shown, R.id.tvValidityId));
        assertEquals(List.of(event.tnc), texts(shown, R.id.tvTermConditionId));
        waitFor(() -> data.binding.orderRecycle.getAdapter().getItemCount() == event.subEvents.size());
        for (State.SubEvent tier : event.subEvents) {
            // Each tier's minimum is looked for as its plain decimal string among the bound rows.
            assertTrue(texts(shown, R.id.tvMinId).contains(String.valueOf(tier.minValue)));
        }
    }

    @Test
    public void turningTheDeviceOnAnOpenAchievementKeepsItsEvents() {
        String phone = "9000000078";
        // Adds a new user with the same password the log-in below uses, so this start is that
        // user's first start.
        backend.addUser(phone, "Pass@123", "Asha Rao", "Rao Stores", "Pune", "Maharashtra", 100);
        // The ActivityController is kept, unlike in openAchievements, because recreate needs it.
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, nextStarted(AuthScreens.logIn(phone, "Pass@123"))).setup();
        // The home tab's offer pops up at a user's first start; the user closes it.
        ShopScreens.waitForScreen(controller.get(), OfferDialog.class).dismiss();
        controller.get().findViewById(R.id.nav_achievement).performClick();
        State.Category first = backend.achievements().get(0);
        openFirst(controller.get(), first);

        // recreate destroys and rebuilds the activity as on a configuration change, and the
        // fragments come back from their saved state.
        controller.recreate();
        ChildAchievementFragment events = ShopScreens.waitForScreen(controller.get(), ChildAchievementFragment.class);
        // The restored events fragment must still hold the opened achievement's name in its
        // category field.
        assertEquals(first.name, events.category);
    }
}
