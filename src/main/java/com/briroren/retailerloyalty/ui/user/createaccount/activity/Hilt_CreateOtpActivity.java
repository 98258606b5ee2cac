/*
 * Sets up Hilt injection for CreateOtpActivity. Construction registers a callback that runs inject
 * once a context exists. inject pulls the component from a lazily created ActivityComponentManager
 * and injects the subclass only once, guarded by a flag. The default ViewModel factory is wrapped
 * so Hilt can build injected ViewModels. The cast requires the concrete class to be
 * CreateOtpActivity.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ConstantsHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CreateOtpActivity extends ConstantsHolder implements
    dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * Volatile ensures the lock-free read in activityComponentManager sees a fully initialized
   * manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection, so any further inject call returns immediately.
   */
  private boolean injected = false;

  public Hilt_CreateOtpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback defers injection until the activity has a context.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public dagger.hilt.internal.GeneratedComponentManager<Object> componentManager() {
    return activityComponentManager();
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CreateOtpActivity_GeneratedInjector)generatedComponent()).injectCreateOtpActivity((CreateOtpActivity) this);
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager() {
    // The manager is built on first access. The check inside the synchronized block keeps
    // concurrent first callers from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
