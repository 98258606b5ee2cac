/*
 * Opens the full leaderboard from the home tab's title link and compares the listed owner names
 * with the backend's ranking, first for district scope and then for state. One test shrinks the
 * backend's page size so the list needs a second page. Another gives the top district user a
 * profile photo. The @After method sets the page size back to 10 and clears that photo, so no test
 * sees another's changes.
 */
package com.briroren.retailerloyalty.ui.main.home;

import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.listedNames;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.openMain;
import static com.briroren.retailerloyalty.ui.main.home.HomeScreens.ranking;
import static com.briroren.retailerloyalty.ui.user.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import backend.State;

import com.briroren.retailerloyalty.AppTestBase;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment;
import com.github.chrisbanes.photoview.PhotoView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

/** The full leaderboard, opened from the home tab, against the stand-in's ranking. */
public class LeaderBoardTest extends AppTestBase {

    /**
     * Maps backend users to their owner names, in ranking order, for comparison with the names
     * listed on screen.
     */
    private static List<String> names(List<State.User> users) {
        return users.stream().map(u -> u.ownerName).collect(Collectors.toList());
    }

    /**
     * Waits until the home layout holds the title link before clicking it, since findViewById
     * returns null until then.
     */
    private static MainActivity openLeaderBoard() {
        MainActivity main = openMain();
        waitFor(() -> main.findViewById(R.id.tvLeadertitle) != null);
        main.findViewById(R.id.tvLeadertitle).performClick();
        return main;
    }

    @After
    public void defaultPageSize() {
        backend.setPageSize(10);
        // The photo set by the photo test is cleared, so later tests see the ranking without it.
        ranking(backend, "district").get(0).profileImage = null;
    }

    @Test
    public void listsTheDistrictThenTheStateInTheStandInsOrder() {
        MainActivity main = openLeaderBoard();
        List<String> district = names(ranking(backend, "district"));
        // Equality with the whole list checks both the membership and the backend's order.
        waitFor(() -> listedNames(main).equals(district));
        waitFor(() -> main.findViewById(R.id.dynamic_drawable_group) != null);
        ((ViewGroup) main.findViewById(R.id.dynamic_drawable_group)).getChildAt(1).performClick();
        List<String> state = names(ranking(backend, "state"));
        waitFor(() -> listedNames(main).equals(state));
    }

    @Test
    public void scrollingToTheEndLoadsTheSecondPage() {
        // With 3 rows a page, the first load lists 3 names and the rest needs at least one more
        // page.
        backend.setPageSize(3);
        MainActivity main = openLeaderBoard();
        List<String> district = names(ranking(backend, "district"));
        waitFor(() -> listedNames(main).size() >= 3);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Scrolling to the last row must trigger the next page until the whole district ranking is
        // listed in order.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> listedNames(main).equals(district));
        // Storing the page ends the load as done, not as failed.
        ShopScreens.pass(500);
        // After the last page is stored, the adapter's state must read DONE.
        assertEquals(com.briroren.retailerloyalty.util.State.DONE,
                ShopScreens.shown(main, LeaderBoardFragment.class).mainListAdapter.state);
    }

    @Test
    public void tappingAUsersPhotoOpensItInThePopUp() {
        // The top district user gets a profile image path, so the first row has a photo to tap.
        ranking(backend, "district").get(0).profileImage = "{base}media/leader-photo.png";
        MainActivity main = openLeaderBoard();
        // Row views exist only once the list has laid out children, so the wait checks the child
        // count as well as the names.
        waitFor(() -> !listedNames(main).isEmpty() && ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildCount() > 0);
        ((RecyclerView) main.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.imgUser).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        // The pop-up must hold a PhotoView under the image id, which is the zoomable view the
        // photo opens in.
        assertTrue(popup.findViewById(R.id.image) instanceof PhotoView);
    }
}
