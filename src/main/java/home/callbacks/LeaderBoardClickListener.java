/*
 * Click listener that navigates from the home fragment to the leaderboard screen. The type set at
 * construction picks a switch branch, but every branch, including default, runs the same
 * navigation action. As a result, the type does not change where a click leads.
 */
package home.callbacks;

import android.view.View;

import androidx.navigation.Navigation;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;

public final class LeaderBoardClickListener implements View.OnClickListener {
    /**
     * Any int is accepted: 0, 1, 2 and all other values lead to the same destination.
     */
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
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            int action = R.id.action_homeFragment_to_leaderBoardFragment;
            // requireView throws if the fragment has no view, so the click must arrive while that
            // view exists. findNavController then resolves the controller from that view or its
            // ancestors.
            View requireView = fragment.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireView, "requireView()");
            // navigate resolves the action against the current destination. A tap that arrives
            // after navigation has already left the home destination can find no such action and
            // throw.
            Navigation.findNavController(requireView).navigate(action);
            break;
        }
        case 1: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            int action = R.id.action_homeFragment_to_leaderBoardFragment;
            View requireView2 = fragment.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireView2, "requireView()");
            Navigation.findNavController(requireView2).navigate(action);
            break;
        }
        case 2: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            int action = R.id.action_homeFragment_to_leaderBoardFragment;
            View requireView3 = fragment.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireView3, "requireView()");
            Navigation.findNavController(requireView3).navigate(action);
            break;
        }
        default: {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
            int action = R.id.action_homeFragment_to_leaderBoardFragment;
            View requireView4 = fragment.requireView();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireView4, "requireView()");
            Navigation.findNavController(requireView4).navigate(action);
            break;
        }
        }
    }
}
