/*
 * Prepares a BlogFragment for injection by wrapping the host context in a Hilt context wrapper and
 * injecting the concrete BlogFragment through the component returned by generatedComponent(). Both
 * onAttach overloads build the wrapper and then call inject(), and injected3 limits the injector
 * call to a single run. getContext and the layout inflater both expose the wrapper, so code using
 * them reaches this fragment's component.
 */
package com.briroren.retailerloyalty.ui.main.achievement.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.briroren.retailerloyalty.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.achievement.ui.BlogFragmentInjector;

public abstract class Hilt_BlogFragment extends BaseFragment {
  public boolean injected3 = false;

  public ContextWrapper componentManager3;

  public boolean contextReady;

  private void initComponentManager3() {
    if (componentManager3 == null) {
      componentManager3 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, right after the wrapper is created. getContext later relies on it to keep
      // returning the wrapper after the host context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentManager3();
    return componentManager3;
  }

  @Override
  public final void inject() {
    if (!injected3) {
      injected3 = true;
      ((BlogFragmentInjector) generatedComponent()).injectBlogFragment(((BlogFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext() already holds the host context
    // when initComponentManager3 wraps it.
    super.onAttach(context);
    initComponentManager3();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment must not be re-attached to a different activity.
    ContextWrapper componentManager3 = this.componentManager3;
    Preconditions.checkState(
        componentManager3 == null || FragmentComponentManager.findActivity(componentManager3) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager3();
    inject();
  }
}
