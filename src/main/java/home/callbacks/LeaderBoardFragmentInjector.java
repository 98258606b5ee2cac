/*
 * Declares one callback that receives a LeaderBoardFragment instance.
 */
package home.callbacks;

import com.briroren.retailerloyalty.ui.main.home.fragments.LeaderBoardFragment;

public interface LeaderBoardFragmentInjector {
    void injectLeaderBoardFragment(LeaderBoardFragment leaderBoardFragment);
}
