/*
 * Connects a Hilt-injected fragment to its dependency graph. On attach, it wraps the host context
 * in a context tied to this fragment and creates a FragmentComponentManager only when first
 * needed. It then injects the PassbookFragment subclass through PassbookInjector. getContext and
 * onGetLayoutInflater hand out the wrapped context, so lookups and inflated views reach the
 * fragment's component. View models are created through Hilt's default factory. The injected flag
 * keeps injection to one call, even when both onAttach overloads run.
 */
package com.briroren.retailerloyalty.ui.main.passbook;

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

import passbook.PassbookInjector;

public abstract class Hilt_PassbookFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Wrapped host context, built once by ensureComponentManager and returned by getContext from
   * then on.
   */
  public ContextWrapper componentManager;

  /**
   * Set from FragmentGetContextFix; when true, getContext still returns the wrapper after
   * super.getContext() has gone null.
   */
  public boolean contextAvailable;

  /**
   * Volatile so the double-checked locking in generatedComponent publishes a fully built manager
   * to other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock stops two racing threads from each creating a manager.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, and after detach unless contextAvailable is set, there is no host context to
    // wrap, so null is returned as the plain Fragment would.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      Context context = super.getContext();
      componentManager = FragmentComponentManager.createContextWrapper(context, this);
      // Read only when the wrapper is first built, so later attaches keep the first value.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    // Both onAttach overloads can run for one attach, and injecting twice would overwrite fields
    // already set.
    if (!injected) {
      injected = true;
      ((PassbookInjector) generatedComponent()).injectPassbookFragment((PassbookFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a fragment-bound context, so views inflated by this fragment can
    // be injected from its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager =
        this.componentManager;
    // A wrapper left over from an earlier attach must belong to the same activity; attaching to a
    // different one fails here instead of keeping a stale context.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      ((PassbookInjector) generatedComponent()).injectPassbookFragment((PassbookFragment) this);
    }
  }
}
