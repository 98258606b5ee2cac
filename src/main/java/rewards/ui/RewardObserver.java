package rewards.ui;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import app.rewards.RewardCategoryAdapter;

import binding.RewardFragmentBinding;

import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment;
import com.briroren.retailerloyalty.util.State;

/**
 * One instance watches one stream of a RewardFragment: the paged reward list when classId is 0,
 * the load State otherwise.
 */
public final class RewardObserver implements Observer {
    // 0 observes the paged reward list, any other value observes the loading state
    public final int classId;
    public final RewardFragment fragment;

    public RewardObserver(RewardFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        RewardFragment fragment = this.fragment;
        switch (this.classId) {
            case 0: {
                PagedList list = (PagedList) it;
                list.isEmpty();
                RewardCategoryAdapter adapter = fragment.rewardAdapter;
                adapter.submitList(list);
                return;
            }
            default: {
                State state = (State) it;
                RewardFragmentBinding binding = fragment.binding;
                // The spinner shows only on a first load: VISIBLE while nothing is listed yet and
                // state is LOADING, GONE otherwise.
                int progressVisibility = fragment.getViewModel().isListEmpty() && state == State.LOADING ? View.VISIBLE : View.GONE;
                binding.progressBar.setVisibility(progressVisibility);
                RewardFragmentBinding errorBinding = fragment.binding;
                // The error view shows only when the list is empty and state is ERROR.
                int errorVisibility = !fragment.getViewModel().isListEmpty() || state != State.ERROR ? View.GONE : View.VISIBLE;
                errorBinding.errorView.setVisibility(errorVisibility);
                Log.e("jhghjghgg", String.valueOf(state));
                fragment.onStateChanged();
                // The adapter keeps the state even before items are shown (it adds no status row
                // to an empty list), as the first page can arrive after its DONE.
                RewardCategoryAdapter adapter = fragment.rewardAdapter;
                // A null state reaches the adapter as DONE.
                adapter.setLoadState(state == null ? State.DONE : state);
                return;
            }
        }
    }
}
