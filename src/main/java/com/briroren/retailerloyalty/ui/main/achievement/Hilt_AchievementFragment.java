/*
 * Wraps the fragment's host context in a Hilt context wrapper and injects the concrete
 * AchievementFragment once through the component returned by generatedComponent(). Whichever
 * onAttach overload runs builds the wrapper and then calls inject(), and the injected2 flag keeps
 * any later call from injecting again. getContext and onGetLayoutInflater then hand out the
 * wrapper instead of the raw host context, so code using them reaches this fragment's component.
 */
package com.briroren.retailerloyalty.ui.main.achievement;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import android.content.ContextWrapper;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import com.briroren.retailerloyalty.ui.main.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import injection.AchievementFragmentInjector;

public abstract class Hilt_AchievementFragment extends BaseFragment {
  /**
   * Set to true before the injector call, so injection runs at most once however many onAttach
   * calls arrive.
   */
  public boolean injected2 = false;

  public ContextWrapper componentManager2;

  public boolean contextReady;

  private void initComponentManager2() {
    if (componentManager2 == null) {
      componentManager2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Returns null only when the host context is absent and contextReady is false. contextReady is
    // set only after componentManager2 is assigned, so when it is true the existing wrapper is
    // returned instead.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initComponentManager2();
    return componentManager2;
  }

  @Override
  public final void inject() {
    if (!injected2) {
      injected2 = true;
      ((AchievementFragmentInjector) generatedComponent()).injectAchievementFragment(((com.briroren.retailerloyalty.ui.main.achievement.AchievementFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentManager2();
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
    ContextWrapper componentManager2 = this.componentManager2;
    Preconditions.checkState(
        componentManager2 == null || FragmentComponentManager.findActivity(componentManager2) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentManager2();
    inject();
  }
}
