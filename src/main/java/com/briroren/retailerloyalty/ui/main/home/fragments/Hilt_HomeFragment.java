/*
 * Base class for HomeFragment that wraps the fragment's context and injects the fragment once
 * through HomeFragmentInjector. Both onAttach overloads first create the wrapper and then call
 * inject, which the injected4 flag keeps to a single run. getContext and onGetLayoutInflater
 * return the wrapped context, and the Activity overload rejects a reattach to a different
 * activity.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.briroren.retailerloyalty.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import home.callbacks.HomeFragmentInjector;

public abstract class Hilt_HomeFragment extends BaseFragment {
    public ContextWrapper componentManager4;

    public boolean hasContext;
    public boolean injected4 = false;

    private void ensureComponentManager() {
        if (componentManager4 == null) {
            Context context = super.getContext();
            componentManager4 = FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read once, when the wrapper is first created, and getContext uses it to
            // decide whether to keep returning the wrapper after the host context becomes null.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach. After that, if hasContext is set, the wrapper already built
        // is returned even once the host context is gone.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager4;
    }

    @Override
    public final void inject() {
        // Both onAttach overloads can run for one attach, and the flag stops the second call from
        // injecting again.
        if (!injected4) {
            injected4 = true;
            ((HomeFragmentInjector) this.generatedComponent()).injectHomeFragment((HomeFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterCloneInContext = super.onGetLayoutInflater(bundle);

        // Use the fragment context here so that layout inflation has
        // access to the fragment context.
        return layoutInflaterCloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentManager4 = this.componentManager4;
        // Passes on the first attach, when no wrapper exists yet. Fails if the stored wrapper's
        // activity differs from the one now attaching.
        Preconditions.checkState(
                componentManager4 == null || FragmentComponentManager.findActivity(componentManager4) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        inject();
    }
}
