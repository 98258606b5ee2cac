/*
 * Hilt fragment base that builds the dependency component lazily and injects BaseFragment when the
 * fragment attaches. Both onAttach overloads first create the context wrapper and then inject.
 * getContext and the layout inflater hand out that wrapper, so views and lookups see the
 * fragment's component. The injected flag keeps injection to a single run, even when both
 * overloads are called.
 */
package com.briroren.retailerloyalty.ui.main;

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

import app.inject.BaseFragmentInjector;

public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManager<Object> {
	public boolean contextFixEnabled;
	/**
	 * Volatile so that the double-checked creation in generatedComponent publishes a fully built
	 * manager to other threads.
	 */
	public volatile FragmentComponentManager componentHolder;
	public final Object componentLock = new Object();
	public ContextWrapper componentManager;
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		if (componentHolder == null) {
			synchronized (componentLock) {
				if (componentHolder == null) {
					componentHolder = new FragmentComponentManager(this);
				}
			}
		}

		return componentHolder.generatedComponent();
	}

	@Override
	public Context getContext() {
		// Returns null only when there is no host context and contextFixEnabled is false;
		// otherwise the wrapper is created if needed and returned.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}

		initComponentManager();
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		if (!injected) {
			injected = true;
			((BaseFragmentInjector) generatedComponent()).injectBaseFragment((BaseFragment) this);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		initComponentManager();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return layoutInflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper = componentManager;
		// Once the wrapper exists, a second attach to a different activity fails this state check.
		Preconditions.checkState(contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		inject();
	}

	public final void initComponentManager() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			// Runs only the first time, so the wrapper stays bound to the context present at the
			// first attach.
			contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}
}
