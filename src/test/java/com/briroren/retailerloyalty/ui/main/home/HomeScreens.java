/*
 * Home-area test helpers. openMain logs in the fixed PHONE user through ShopScreens. text and
 * listedNames read what the screens show. ranking recomputes from backend data the order the
 * podium and leaderboard are expected to follow, so the tests can compare the display with it.
 */
package com.briroren.retailerloyalty.ui.main.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import adapter.LeaderBoardAdapter;

import backend.Backend;
import backend.State;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.ShopScreens;
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.User_rank;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** What the home-area tests do on the screens, and what they expect from the stand-in. */
final class HomeScreens {
    static final String PHONE = "9876543210";

    private HomeScreens() {
    }

    /** Logs in on the log-in screen and opens the main screen it starts (home tab first). */
    static MainActivity openMain() {
        return ShopScreens.openMain(PHONE);
    }

    /**
     * Returns an empty string, not null, when the id is missing or the view is not a TextView, so
     * callers can call contains or startsWith on it inside waitFor.
     */
    static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    /** Names in the leaderboard list's pages loaded so far, in order. */
    static List<String> listedNames(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        List<String> names = new ArrayList<>();
        // Gives an empty list until a LeaderBoardAdapter is attached to the list with this id.
        if (list == null || !(list.getAdapter() instanceof LeaderBoardAdapter)) return names;
        PagedList<User_rank> pages = ((LeaderBoardAdapter) list.getAdapter()).getCurrentList();
        if (pages == null) return names;
        for (User_rank rank : pages) {
            // Null entries are placeholders for pages not yet loaded, and they are skipped.
            if (rank != null) names.add(rank.getName());
        }
        return names;
    }

    /** The stand-in's users of the logged-in user's district or state, best first. */
    static List<State.User> ranking(Backend backend, String territory) {
        State.User me = backend.user(PHONE);
        List<State.User> all = new ArrayList<>();
        // Ids are read from 1 upward until the first one missing, so users after a gap in ids are
        // never seen.
        for (int id = 1; backend.user(id) != null; id++) all.add(backend.user(id));
        // Keeps active users in the same district when territory is "district", and otherwise in
        // the same state, compared ignoring case. Sorts by points descending, with ties broken by
        // the lower id. For example, id 3 with 50, id 7 with 80 and id 2 with 50 give the order 7,
        // 2, 3.
        return all.stream()
                .filter(u -> u.active && ("district".equals(territory) ? me.district.equalsIgnoreCase(u.district)
                        : me.state.equalsIgnoreCase(u.state)))
                .sorted(Comparator.comparing((State.User u) -> -backend.points(u.id)).thenComparing(u -> u.id))
                .collect(Collectors.toList());
    }
}
