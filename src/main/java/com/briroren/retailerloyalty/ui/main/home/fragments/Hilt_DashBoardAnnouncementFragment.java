/*
 * Base class for DashBoardAnnouncementFragment that wraps the fragment's context and injects the
 * fragment once through DashBoardAnnouncementInjector. generatedComponent builds one
 * FragmentComponentManager on first use. Both onAttach overloads call ensureComponentManager first
 * and then inject, with the injected flag making the injection happen only once. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the plain one, so inflated views and
 * context lookups see it. The Activity overload also checks that a repeated attach comes from the
 * activity the existing wrapper already belongs to.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import home.callbacks.DashBoardAnnouncementInjector;

public abstract class Hilt_DashBoardAnnouncementFragment
        extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean hasContext;
    /**
     * volatile lets a thread that sees a non-null holder outside the lock also see it fully
     * constructed.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads racing past the outer check still
                // create only one manager.
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = FragmentComponentManager.createContextWrapper(context, this);
            // Read once, together with the wrapper, and used by getContext to decide what happens
            // after the host context goes away.
            hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null. Once hasContext is true, a null host context still
        // returns the earlier wrapper, because ensureComponentManager skips creation when one
        // exists.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory =
                super.getDefaultViewModelProviderFactory();

        // Hilt's fragment factory is layered over the default one, so the fragment's ViewModels
        // come from it.
        return DefaultViewModelFactories.getFragmentFactory(this,
                defaultViewModelProviderFactory);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // AndroidX can run both onAttach overloads for one attach, so the flag keeps injection to
        // a single call.
        if (!injected) {
            injected = true;
            ((DashBoardAnnouncementInjector) this.generatedComponent()).injectDashBoardAnnouncementFragment((DashBoardAnnouncementFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterCloneInContext =
                super.onGetLayoutInflater(bundle);

        // Use the fragment context here so that layout inflation has
        // access to the fragment context.
        return layoutInflaterCloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflaterCloneInContext, this));
    }

    @Override
    public final void onAttach(Activity activity) {
          super.onAttach(activity);

        ContextWrapper componentManager = this.componentManager;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built from. A first attach passes because the wrapper is still null.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((DashBoardAnnouncementInjector) this.generatedComponent()).injectDashBoardAnnouncementFragment((DashBoardAnnouncementFragment) this);
        }

    }
}
