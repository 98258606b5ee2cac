/*
 * Base class for the app's Application that builds the root dependency component on demand and
 * uses it to inject MyApplication once. The component manager is given a supplier that builds
 * DaggerMyApplication_HiltComponents_SingletonC with this Application as its context module;
 * generatedComponent() and componentManager() both reach that same manager. onCreate injects
 * before the framework's own onCreate runs.
 */
package com.briroren.retailerloyalty;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManager<Object> {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override // dagger.hilt.android.internal.managers.ComponentSupplier
        public Object get() {
            return DaggerMyApplication_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this)).build();
        }
    });

    @Override // android.app.Application
    public void onCreate() {
        // Injection runs before super.onCreate, so injected fields are already set when
        // MyApplication.onCreate continues past its own super call.
        hiltInternalInject();
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ApplicationComponentManager componentManagerInternal() {
        return componentManager;
    }

    public GeneratedComponentManager<Object> componentManager() {
        return componentManagerInternal();
    }

    public void hiltInternalInject() {
        // The flag turns repeat calls into no-ops; the cast to MyApplication throws
        // ClassCastException for any other subclass.
        if (!injected) {
            injected = true;
            ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
        }
    }
}
