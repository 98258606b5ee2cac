/*
 * Switches the container between per-item host fragments and records the visit order in
 * navigationBackStack, a list of item ids whose last entry is the item on screen. selectItem
 * reuses or creates the host, replaces the container, moves the id to the end and notifies both
 * listeners. onBackPressed first lets the current host's NavController pop, then walks that list
 * back. The context must be a FragmentActivity, because activity and fragmentManager are set only
 * from an Activity context and are then cast.
 */
package com.briroren.retailerloyalty.util;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

import app.ui.common.BackStackCreator;
import app.ui.common.CallbackHolder;
import app.ui.common.OnGraphChangeListener;
import kotlin.jvm.functions.Function1;

/**
 * Keeps one NavHostFragment per bottom-navigation item in the container, tagged by the item id,
 * and a back stack of the items visited, so Back returns through the tabs before leaving.
 */
public final class BottomNavController {
    public final int containerId;
    public final int appStartDestinationId;
    public final OnGraphChangeListener graphChangeListener;
    public final NavGraphProvider navGraphProvider;
    public Activity activity;
    public FragmentManager fragmentManager;
    public CallbackHolder navItemChangeListener;
    public final BackStack navigationBackStack = new BackStack();

    public BottomNavController(Context context, int containerId, int appStartDestinationId,
                               OnGraphChangeListener graphChangeListener, NavGraphProvider navGraphProvider) {
        this.containerId = containerId;
        this.appStartDestinationId = appStartDestinationId;
        this.graphChangeListener = graphChangeListener;
        this.navGraphProvider = navGraphProvider;
        // A fresh stack holds only the start item, so one Back on the start screen finishes the
        // activity.
        navigationBackStack.add(appStartDestinationId);
        if (context instanceof Activity) {
            activity = (Activity) context;
            fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        }
    }

    public final FragmentManager fragmentManager() {
        return fragmentManager;
    }

    /** Reports each newly shown item, so the caller can mark it checked. */
    public final void setOnItemNavigationChanged(Function1 listener) {
        navItemChangeListener = new CallbackHolder(listener);
    }

    /** Shows the item's host fragment, reusing the one already made for it. */
    public final boolean selectItem(int itemId) {
        // The tag is the item id as text, so a host made earlier for the same item is found again
        // instead of being built anew.
        Fragment fragment = fragmentManager.findFragmentByTag(String.valueOf(itemId));
        if (fragment == null) {
            fragment = navGraphProvider.createNavHost(itemId);
        }
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, String.valueOf(itemId))
                .addToBackStack(null)
                .commit();
        // Moves the id to the end: with [home, 3, 5], selecting 3 gives [home, 5, 3].
        navigationBackStack.moveLast(itemId);
        if (navItemChangeListener != null) {
            navItemChangeListener.callback.invoke(itemId);
        }
        if (graphChangeListener != null) {
            graphChangeListener.onGraphChange();
        }
        return true;
    }

    /** Back: inside the tab first, then to the tab shown before, then home, then out. */
    public final void onBackPressed() {
        Fragment host = fragmentManager.findFragmentById(containerId);
        if (host instanceof NavHostFragment && ((NavHostFragment) host).getNavController().popBackStack()) {
            return;
        }
        // Example: Back on [home, A] drops A and selects home. selectItem's moveLast leaves home
        // last, so the list stays [home].
        if (navigationBackStack.size() > 1) {
            navigationBackStack.removeLast();
            selectItem(navigationBackStack.get(navigationBackStack.size() - 1));
        } else if (navigationBackStack.get(0) != appStartDestinationId) {
            navigationBackStack.removeLast();
            navigationBackStack.add(0, appStartDestinationId);
            selectItem(appStartDestinationId);
        } else {
            activity.finish();
        }
    }

    /** Called after a reselected tab has been handled. */
    public static void onItemReselected(BottomNavController controller) {
        // A reselected tab only notifies the graph listener; it neither replaces the fragment nor
        // changes the back stack.
        if (controller.graphChangeListener != null) {
            controller.graphChangeListener.onGraphChange();
        }
    }

    /** Builds the NavHostFragment of an item. */
    public interface NavGraphProvider {
        Fragment createNavHost(int itemId);
    }

    public static final class BackStack extends ArrayList<Integer> implements Parcelable {
        public static final Parcelable.Creator<BackStack> CREATOR = new BackStackCreator();

        public BackStack() {
        }

        /**
         * Throws on an empty list. The controller calls it only when at least one entry is
         * present.
         */
        public final void removeLast() {
            remove(size() - 1);
        }

        public final void moveLast(int item) {
            // Integer.valueOf selects remove(Object), which drops the value. remove(int) would
            // instead drop the entry at that index.
            remove(Integer.valueOf(item));
            add(item);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }
    }
}
