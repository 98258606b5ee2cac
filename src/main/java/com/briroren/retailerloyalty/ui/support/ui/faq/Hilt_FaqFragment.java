/*
 * Gives FaqFragment Hilt injection. A FragmentComponentManager is built on demand, and the
 * fragment is injected through FaqFragmentInjector on its first attach. Its Context and
 * LayoutInflater are swapped for wrappers that carry the component. The context wrapper comes from
 * the host context, so it can only be built once onAttach has passed super.onAttach.
 */
package com.briroren.retailerloyalty.ui.support.ui.faq;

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

import app.faq.FaqFragmentInjector;

/**
 * This class holds its own component and injects members once, whichever onAttach overload fires
 * first. getContext() returns a cached fragment-scoped Context.
 */
public abstract class Hilt_FaqFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily in generatedComponent while holding componentLock. Being volatile, a finished
   * holder is seen by other threads without locking.
   */
  public volatile FragmentComponentManager componentHolder;
  /**
   * Monitor kept just for generatedComponent, so building the holder never synchronizes on the
   * fragment itself.
   */
  public final Object componentLock = new Object();

  /**
   * Set by either onAttach overload and never cleared in this class, so attaching again injects
   * nothing.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the holder exists. The second check inside the lock
    // stops two threads from each building a holder.
    if (componentHolder == null) {
      synchronized (componentLock) {
        if (componentHolder == null) {
          componentHolder = new FragmentComponentManager(this);
        }
      }
    }
    return componentHolder.generatedComponent();
  }

  /**
   * The ContextWrapper handed out by getContext, made once from the host context of the first
   * attach.
   */
  public ContextWrapper componentManager;

  public boolean contextReady;

  @Override
  public final Context getContext() {
    // Before the first attach this returns null. Once contextReady has been set, the cached
    // manager is returned even after detach.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentManager();
    return componentManager;
  }

  public final void initComponentManager() {
    // The manager is built once, and later attaches reuse it, which is what the retained-fragment
    // check relies on.
    if (componentManager == null) {
      // super.getContext() avoids the overridden getContext, which would call this method again
      // and recurse.
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The method is final, so every view model made with the default factory goes through
    // wrapViewModelFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach comes first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initComponentManager();
    // The same guard is used in onAttach(Activity), so members are injected exactly once.
    if (!injected) {
      // Marked before the injector is called, so an injection that throws is not retried on a
      // later attach.
      injected = true;
      ((FaqFragmentInjector) generatedComponent()).injectFaqFragment(((FaqFragment) this));
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a Context wrapper carrying this fragment's component, which Hilt
    // views inside the fragment are injected from.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    ContextWrapper componentManager = this.componentManager;
    // The check runs before initComponentManager, so it compares with the earlier attach's
    // manager. Null means this is the first attach.
    Preconditions.checkState(
        componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager();
    if (!injected) {
      injected = true;
      ((FaqFragmentInjector) generatedComponent()).injectFaqFragment(((FaqFragment) this));
    }
  }
}
