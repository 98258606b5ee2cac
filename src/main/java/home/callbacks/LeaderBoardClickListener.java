package home.callbacks;

import android.view.View;

import androidx.navigation.f_2;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

/**
 * Every type goes to the same leaderboard destination. The type only tells apart the places the
 * listener was created.
 */
public final class LeaderBoardClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment fragment;

    public LeaderBoardClickListener(HomeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        HomeFragment fragment = this.fragment;
        switch (type) {
        case 0: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            x7.b_2.r(fragment, "this$0");
            i1.a_2 action = new i1.a_2(R.id.action_homeFragment_to_leaderBoardFragment);
            // requireView throws IllegalStateException if the fragment has no view, for example
            // after its view is destroyed.
            View requireView = fragment.requireView();
            x7.b_2.q(requireView, "requireView()");
            f_2.a(requireView).j(action);
            break;
        }
        case 1: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            x7.b_2.r(fragment, "this$0");
            i1.a_2 action = new i1.a_2(R.id.action_homeFragment_to_leaderBoardFragment);
            View requireView2 = fragment.requireView();
            x7.b_2.q(requireView2, "requireView()");
            f_2.a(requireView2).j(action);
            break;
        }
        case 2: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            x7.b_2.r(fragment, "this$0");
            i1.a_2 action = new i1.a_2(R.id.action_homeFragment_to_leaderBoardFragment);
            View requireView3 = fragment.requireView();
            x7.b_2.q(requireView3, "requireView()");
            f_2.a(requireView3).j(action);
            break;
        }
        default: {
            int defaultTab = HomeFragment.DEFAULT_TAB;
            x7.b_2.r(fragment, "this$0");
            i1.a_2 action = new i1.a_2(R.id.action_homeFragment_to_leaderBoardFragment);
            View requireView4 = fragment.requireView();
            x7.b_2.q(requireView4, "requireView()");
            f_2.a(requireView4).j(action);
            break;
        }
        }
    }
}
