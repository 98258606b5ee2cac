/*
 * Base class for RewardFragment that gives it a Hilt component context and runs field injection
 * when the fragment is attached. Both onAttach overloads build the context wrapper lazily and then
 * inject, getContext returns that wrapper, and the layout inflater is cloned onto a wrapper so
 * inflated views see the component context too.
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

import rewards.ui.RewardFragmentInjector;

public abstract class Hilt_RewardFragment extends BaseFragment {
    /**
     * Wraps the host context; it is built once on first attach or first getContext call and then
     * reused.
     */
    public ContextWrapper componentManager6;

    /**
     * Taken from the getContext-fix flag. When false, getContext returns null once the host
     * context is gone, instead of returning the old wrapper.
     */
    public boolean contextReady;

    public boolean injected6 = false;

    @Override
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps injection to one run per
        // instance.
        if (!injected6) {
            injected6 = true;
            ((RewardFragmentInjector) generatedComponent()).injectRewardFragment((RewardFragment) this);
        }
    }

    private void ensureComponentManager() {
        if (componentManager6 == null) {
            componentManager6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());

        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentManager6;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper belongs to.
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
        return componentManager6;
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
        // Views inflated with this inflater get the component-wrapped context instead of the plain
        // host context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }
}
