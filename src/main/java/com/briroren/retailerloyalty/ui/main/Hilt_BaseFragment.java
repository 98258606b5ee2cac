package com.briroren.retailerloyalty.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import helpers.HiltPreconditions;

import hilt.ComponentHolder;

import app.inject.BaseFragmentInjector;

/**
 * Builds the component lazily, wraps the fragment's context, and injects once on the first attach.
 */
public abstract class Hilt_BaseFragment extends Fragment implements ComponentHolder {
	public boolean contextFixEnabled;
	public volatile FragmentComponentManager componentHolder;
	public final Object componentLock = new Object();
	public ViewComponentManager.FragmentContextWrapper componentManager;
	public boolean injected = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking. componentHolder is volatile, so other threads see only a fully
		// built manager.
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
		// Before attach this returns null, unless the context-fix flag was set.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		}

		initComponentManager();
		return componentManager;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return HiltPreconditions.viewModelFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	public void inject() {
		// The injected flag stops both onAttach overloads, and repeated attaches, from injecting
		// twice.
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
		// The inflater is cloned with a wrapper so views inflated here get the fragment's Hilt
		// context.
		return layoutInflater.cloneInContext(
				new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
		// Reattaching to a different activity fails here instead of reusing a component bound to
		// the old one.
		HiltPreconditions.checkState(contextWrapper == null
						|| FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initComponentManager();
		inject();
	}

	public final void initComponentManager() {
		// Only the first attach builds the wrapper. contextFixEnabled is read from the base
		// context at that time.
		if (componentManager == null) {
			componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
			contextFixEnabled = HiltPreconditions.contextFixFlag(super.getContext());
		}
	}
}
