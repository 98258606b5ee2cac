/*
 * Base class for SubCategoryFragment that supplies a Hilt-wrapped context and injects the
 * fragment's fields once it is attached. The wrapper is made lazily on first attach or first
 * getContext call and kept for later calls; getContext hands it out in place of the host context,
 * and onGetLayoutInflater clones the inflater onto a fresh wrapper for the views inflated from it.
 */
package com.briroren.retailerloyalty.ui.main.rewards.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.briroren.retailerloyalty.ui.main.BaseFragment;

import rewards.ui.SubCategoryFragmentInjector;

public abstract class Hilt_SubCategoryFragment extends BaseFragment {
    /**
     * Wrapper around the host context; it stays null until first needed, then never changes.
     */
    public ContextWrapper componentManager7;

    /**
     * When false, getContext reports null after the host context is gone rather than returning the
     * saved wrapper.
     */
    public boolean contextReady;

    public boolean injected7 = false;

    @Override
    public final void inject() {
        // Guards against double injection, since injection is triggered from each onAttach
        // variant.
        if (!injected7) {
            injected7 = true;
            ((SubCategoryFragmentInjector) generatedComponent()).injectSubCategoryFragment((SubCategoryFragment) this);
        }
    }

    private void ensureComponentManager() {
        if (componentManager7 == null) {
            componentManager7 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentManager7;
        // Fails if re-attachment brings a different activity than the one the saved wrapper was
        // made for.
        Preconditions.checkState(wrappedContext == null ||
                        FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager7;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Clones the parent inflater so inflated views use the wrapped context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
