/*
 * Base fragment that attaches a Hilt component to the home fragment and injects the fragment once,
 * on first attach. generatedComponent creates the FragmentComponentManager lazily under
 * double-checked locking. initComponentManager wraps the host context so that getContext and the
 * layout inflater resolve through that component. Both onAttach overloads build the wrapper before
 * injecting, and the injected flag stops a second injection if attach runs again. The default
 * ViewModel factory is routed through Hilt's fragment factory.
 */
package com.briroren.retailerloyalty.ui.main.home;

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

import injection.BaseHomeFragmentInjector;

public abstract class Hilt_BaseHomeFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean disableGetContextFix;
    /**
     * volatile, so the double-checked lock in generatedComponent lets other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // When the fragment is detached and the context fix is enabled, super.getContext() is null
        // and the method returns null. With the fix disabled it falls through and returns the
        // existing componentManager.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initComponentManager() {
        // Runs only once, so later calls keep the first wrapper and the first reading of the fix
        // flag.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        // The flag is set before injecting, so between the two onAttach overloads injection
        // happens at most once.
        if (!this.injected) {
            this.injected = true;
            ((BaseHomeFragmentInjector) generatedComponent()).injectBaseHomeFragment((BaseHomeFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views this fragment inflates get a context that the component manager has wrapped.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentManager;
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper was built for.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!this.injected) {
            this.injected = true;
            ((BaseHomeFragmentInjector) generatedComponent()).injectBaseHomeFragment((BaseHomeFragment) this);
        }
    }
}
