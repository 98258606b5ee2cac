/*
 * Rebuilds the reward result list on every emission. It refills the shared items list, wraps it in
 * a new adapter that reports taps to the fragment, and attaches that adapter.
 */
package observers;

import androidx.lifecycle.Observer;

import app.rewards.DealsListAdapter;

import com.briroren.retailerloyalty.ui.main.rewards.view.RewardFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items a reward search found in the fragment's result list; a tap on one goes to the
 * fragment.
 */
public final class SearchResultObserver implements Observer<Object> {
    public final RewardFragment fragment;
    public final ArrayList<Object> items;

    public SearchResultObserver(RewardFragment fragment, ArrayList<Object> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onChanged(Object result) {
        items.clear();
        // A null result leaves the list empty, and a result that is not a List throws
        // ClassCastException at the cast.
        if (result != null) {
            items.addAll((List<?>) result);
        }
        DealsListAdapter adapter = new DealsListAdapter(fragment.requireContext(), items);
        adapter.listener = fragment;
        fragment.setRewardCallback(adapter);
        // Without a binding, the adapter is still registered as the callback but is shown nowhere.
        if (fragment.binding != null) {
            fragment.binding.list.setAdapter(adapter);
        }
    }
}
