/*
 * Hosts a tabbed pager for one achievement item: onCreateView reads the AchievementItems parcel
 * from the arguments under "events", checks the required children and builds a binding.
 * onViewCreated sets up the action bar for back navigation, links the tab strip to the pager and
 * gives the pager an adapter built from the item's events. achievementItems is filled in
 * onCreateView and read in onViewCreated, so that order and a non-null argument are required.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import binding.OrderDetailsDashboardBinding;

import com.google.android.material.tabs.TabLayout;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems;

import achievement.adapter.OrderPagerAdapter;

import dagger.hilt.android.AndroidEntryPoint;


@AndroidEntryPoint
public final class OrderDetailFragment extends Hilt_OrderDetailFragment {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    public OrderDetailsDashboardBinding binding;
    /**
     * Null when there are no arguments or no "events" entry; onViewCreated dereferences it, so the
     * caller must supply it.
     */
    public AchievementItems achievementItems;
    public OrderPagerAdapter pagerAdapter;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Re-read on each view creation, so the value follows the current arguments bundle.
        achievementItems = bundle != null ? (AchievementItems) bundle.getParcelable("events") : null;

        View view = inflater.inflate(R.layout.order_details_dashboard_fragment, container, false);
        // Each required child is looked up in turn; missingId holds the id of the first one not found
        int missingId = R.id.tabLayout;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            missingId = R.id.tvNodata;
            if ((TextView) view.findViewById(R.id.tvNodata) != null) {
                missingId = R.id.viewpager_id;
                ViewPager viewpagerId = (ViewPager) view.findViewById(R.id.viewpager_id);
                if (viewpagerId != null) {
                    // The layout root must be a ConstraintLayout for this cast to succeed.
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new OrderDetailsDashboardBinding(root, tabLayout, viewpagerId);
                    return root;
                }
            }
        }
        // Reached when any of the three lookups returns null; missingId names the first child that
        // was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references once the view hierarchy is destroyed.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Action bar calls are skipped quietly when the fragment is detached or the activity lacks
        // a support action bar.
        MainActivity activity = (MainActivity) getActivity();
        ActionBar actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setTitle("Achievements");
        }
        activity = (MainActivity) getActivity();
        actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        activity = (MainActivity) getActivity();
        actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        ActionBarDrawerToggle drawerToggle = MainActivity.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.setDrawerIndicatorEnabled(false);
        }

        // Linking before setting the adapter works because TabLayout listens for adapter changes
        // on the pager and builds its tabs when the adapter arrives.
        binding.tabLayout.setupWithViewPager(binding.viewpagerId);
        // The child fragment manager ties page fragments to this fragment's lifecycle; the adapter
        // receives the event list along with the whole item.
        pagerAdapter = new OrderPagerAdapter(getChildFragmentManager(), achievementItems.getEvents(), achievementItems);
        binding.viewpagerId.setAdapter(pagerAdapter);
    }
}
