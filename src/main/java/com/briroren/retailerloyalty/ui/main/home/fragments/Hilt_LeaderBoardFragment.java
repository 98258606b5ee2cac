/*
 * Base class for LeaderBoardFragment that wraps the fragment's context and injects the fragment
 * once through LeaderBoardFragmentInjector. The onAttach overloads create the wrapper and then
 * call inject, guarded by injected5, so a second attach callback does not inject twice. getContext
 * and the layout inflater both use the wrapper, and the Activity overload refuses a reattach to
 * another activity.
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

import home.callbacks.LeaderBoardFragmentInjector;

public abstract class Hilt_LeaderBoardFragment extends BaseFragment {
    public ContextWrapper componentManager5;

    public boolean hasContext;
    public boolean injected5 = false;

    private void ensureComponentManager() {
        if (componentManager5 == null) {
            final Context context = super.getContext();
            this.componentManager5 = FragmentComponentManager.createContextWrapper(context, this);
            // Only set here alongside the wrapper; getContext relies on it to keep returning the
            // wrapper after the host context turns null.
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before attach, unless hasContext was set earlier, in which case the existing
        // wrapper is returned.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager5;
    }

    @Override
    public final void inject() {
        // Guards against injecting twice when both onAttach overloads run.
        if (!injected5) {
            injected5 = true;
            ((LeaderBoardFragmentInjector) this.generatedComponent())
                    .injectLeaderBoardFragment((LeaderBoardFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Use the fragment context here so that layout inflation has
        // access to the fragment context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the fragment's wrapped context, so views inflated from it
        // see that context rather than the plain activity.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper componentManager5 = this.componentManager5;
        // A first attach passes because no wrapper exists. A later attach must be to the same
        // activity the wrapper resolves to.
        Preconditions.checkState(
                componentManager5 == null || FragmentComponentManager.findActivity(componentManager5) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        inject();
    }
}
