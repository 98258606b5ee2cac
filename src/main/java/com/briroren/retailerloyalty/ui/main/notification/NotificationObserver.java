/*
 * Observer used by NotificationActivity for two streams, chosen by kind. Kind 0 receives the
 * PagedList of notifications and submits it to the activity's adapter. Any other kind receives a
 * State and sets the loading and error views from it together with the view model's connection
 * flag.
 */
package com.briroren.retailerloyalty.ui.main.notification;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.briroren.retailerloyalty.util.State;

import binding.NotificationBinding;

import listeners.StateListener;

public final class NotificationObserver implements Observer {
    public final int kind;

    public final NotificationActivity activity;

    /**
     * Kind 0 expects a PagedList and any other value expects a State; a wrong pairing fails the
     * cast in onChanged.
     */
    public NotificationObserver(NotificationActivity object, int kind) {
        this.kind = kind;
        this.activity = object;
    }

    @Override
    public final void onChanged(Object obj) {
        NotificationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                PagedList pagedList = (PagedList) obj;
                // submitList lets the adapter diff and display the new paged list.
                activity.adapter.submitList(pagedList);
                return;
            }
            default: {
                State state = (State) obj;
                NotificationBinding binding = activity.binder;
                // Loading shows only while connected and LOADING.
                int visibility = activity.getViewModel().isConnected() && state == State.LOADING ? View.VISIBLE : View.GONE;
                binding.loadingView.setVisibility(visibility);
                NotificationBinding binding2 = activity.binder;
                binding2.errorView.setVisibility(activity.getViewModel().isConnected() && state == State.ERROR ? View.VISIBLE : View.GONE);
                NotificationBinding binding3 = activity.binder;
                // This second errorView call is the one that takes effect, showing it only when
                // connected and the state is ERROR or OFFLINE.
                binding3.errorView.setVisibility(!activity.getViewModel().isConnected() || (state != State.OFFLINE && state != State.ERROR) ? View.GONE : View.VISIBLE);
                // When not connected, both views above end up GONE, and the state goes to the
                // activity's state listener instead, with null reported as DONE.
                if (!activity.getViewModel().isConnected()) {
                    StateListener stateListener = activity.stateListener;
                    if (stateListener != null) {
                        stateListener.onStateChanged(state == null ? State.DONE : state);
                    }
                }
                return;
            }
        }
    }
}
