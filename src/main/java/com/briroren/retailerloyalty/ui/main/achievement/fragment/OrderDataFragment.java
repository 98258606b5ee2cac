/*
 * Shows the details of the first entry in the events list: onCreateView inflates the layout,
 * checks that each required child exists and wraps them in a binding. onViewCreated then turns the
 * action bar into a back-arrow screen, fills the header texts from that first event with
 * fallbacks, and sets up a divided vertical list backed by an adapter over the event's sub-events.
 * The binding is set in onCreateView and cleared in onDestroyView, so onViewCreated relies on
 * onCreateView having run first. The events list has to be assigned before the view is created; if
 * it is null or empty, only the fallback texts and an empty list appear.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment;

import android.graphics.drawable.Drawable;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.OrderDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.main.achievement.model.Events;

import achievement.adapter.EventsAdapter;

import kotlin.collections.CollectionsKt;

import dagger.hilt.android.AndroidEntryPoint;


import java.util.List;

@AndroidEntryPoint
public final class OrderDataFragment extends Hilt_OrderDataFragment {

    public static final int defaultIndex = 0;
    /**
     * Holds the child views from onCreateView until onDestroyView; it is null outside that window,
     * so code that touches views must run between those two calls.
     */
    public OrderDataBinding binding;
    /**
     * Only the first element is read, in onViewCreated; a null or empty list leaves the headers on
     * their defaults and the list without an adapter.
     */
    public List<Events> events;
    /**
     * Rebuilt on each onViewCreated; it stays null when the first event has no sub-events.
     */
    public EventsAdapter subEventsAdapter;

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clearing before the super call removes any items already in the menu, so this screen
        // shows an empty options menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.order_data_fragment, container, false);
        // Each required child is looked up in turn; missingId holds the id of the first one not found
        int missingId = R.id.lyt_super_gold_coin;
        if ((MaterialCardView) view.findViewById(R.id.lyt_super_gold_coin) != null) {
            missingId = R.id.orderRecycle;
            RecyclerView orderRecycle = (RecyclerView) view.findViewById(R.id.orderRecycle);
            if (orderRecycle != null) {
                missingId = R.id.tvDescriptionId;
                AppCompatTextView tvDescriptionId = (AppCompatTextView) view.findViewById(R.id.tvDescriptionId);
                if (tvDescriptionId != null) {
                    missingId = R.id.tvMaxId;
                    AppCompatTextView tvMaxId = (AppCompatTextView) view.findViewById(R.id.tvMaxId);
                    if (tvMaxId != null) {
                        missingId = R.id.tvMinId;
                        AppCompatTextView tvMinId = (AppCompatTextView) view.findViewById(R.id.tvMinId);
                        if (tvMinId != null) {
                            missingId = R.id.tvMonthlyRevenu;
                            TextView tvMonthlyRevenu = (TextView) view.findViewById(R.id.tvMonthlyRevenu);
                            if (tvMonthlyRevenu != null) {
                                missingId = R.id.tvPointId;
                                if ((AppCompatTextView) view.findViewById(R.id.tvPointId) != null) {
                                    missingId = R.id.tvTermConditionId;
                                    AppCompatTextView tvTermConditionId = (AppCompatTextView) view.findViewById(R.id.tvTermConditionId);
                                    if (tvTermConditionId != null) {
                                        missingId = R.id.tvValidityId;
                                        AppCompatTextView tvValidityId = (AppCompatTextView) view.findViewById(R.id.tvValidityId);
                                        if (tvValidityId != null) {
                                            // The layout root must be a NestedScrollView,
                                            // otherwise this cast throws ClassCastException.
                                            NestedScrollView root = (NestedScrollView) view;
                                            binding = new OrderDataBinding(root, orderRecycle, tvDescriptionId, tvMaxId, tvMinId, tvMonthlyRevenu, tvTermConditionId, tvValidityId);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; for example, if tvMinId is absent the chain
        // stops with missingId equal to R.id.tvMinId, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references once the hierarchy is gone, since the fragment instance can
        // outlive its view.
        binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Every item id falls to the default branch, so selection handling is left to the
        // superclass.
        switch (item.getItemId()) {
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for the framework to call onCreateOptionsMenu on this fragment.
        setHasOptionsMenu(true);

        // Each action bar change fetches the activity and action bar again and is silently skipped
        // when the fragment is detached or there is no support action bar; a host that is not
        // MainActivity makes the cast throw.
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
        activity = (MainActivity) getActivity();
        actionBar = activity != null ? activity.getSupportActionBar() : null;
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.arrow_back);
        }
        // Turning off the static drawer toggle's indicator lets the up arrow set above show in
        // place of the drawer icon.
        ActionBarDrawerToggle drawerToggle = MainActivity.drawerToggle;
        if (drawerToggle != null) {
            drawerToggle.setDrawerIndicatorEnabled(false);
        }

        Events event = null;
        // firstOrNull gives null for an empty list, which sends every field below to its fallback.
        if (events != null)
            event = (Events) CollectionsKt.firstOrNull(events);
        // Min and Max headers fall back to fixed labels, the next three fields fall back to empty
        // text, and a null name reaches setText as null, which TextView shows as empty.
        binding.tvMinId.setText(event != null && event.getSeFirstColumn() != null ? event.getSeFirstColumn() : "Min Amount");
        binding.tvMaxId.setText(event != null && event.getSeSecondColumn() != null ? event.getSeSecondColumn() : "Max Amount");
        binding.tvValidityId.setText(event != null && event.getValidity() != null ? event.getValidity() : "");
        binding.tvTermConditionId.setText(event != null && event.getTnc() != null ? event.getTnc() : "");
        binding.tvDescriptionId.setText(event != null && event.getDesc() != null ? event.getDesc() : "");
        binding.tvMonthlyRevenu.setText(event != null ? event.getName() : null);

        subEventsAdapter = null;
        if (event != null && event.getSubEvents() != null) {
            // The adapter receives both the sub-event rows and the column count that also drives
            // the header visibility below.
            subEventsAdapter = new EventsAdapter(event.getSubEvents(), event.getSubEventsColumn());
        }

        DividerItemDecoration divider = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        // The null check guards setDrawable, which does not accept a null drawable.
        Drawable drawable = getResources().getDrawable(R.drawable.line_divider, requireActivity().getTheme());
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider.setDrawable(drawable);
        // Index -1 appends the divider after any existing decorations.
        binding.orderRecycle.addItemDecoration(divider, -1);

        binding.orderRecycle.setLayoutManager(new LinearLayoutManager(binding.orderRecycle.getContext()));
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip relayout.
        binding.orderRecycle.setHasFixedSize(true);

        // A null adapter leaves the list empty.
        binding.orderRecycle.setAdapter(subEventsAdapter);

        // With a single sub-event column only the first header stays visible
        boolean isFirstColumn = (event != null && event.getSubEventsColumn() != null && event.getSubEventsColumn() == 1);
        // Only a count of exactly 1 hides tvMaxId; 2, any other count or null keeps both headers,
        // and tvMinId is visible either way.
        if (isFirstColumn) {
            binding.tvMinId.setVisibility(View.VISIBLE);
            binding.tvMaxId.setVisibility(View.GONE);
        } else {
            binding.tvMinId.setVisibility(View.VISIBLE);
            binding.tvMaxId.setVisibility(View.VISIBLE);
        }
    }
}
