/*
 * Gives five activity classes one shared Hilt setup, with kind choosing which class this instance
 * is. The constructor registers a context-available listener that calls inject. inject asks
 * generatedComponent for the component, which comes from an ActivityComponentManager built once
 * per activity using double-checked locking on lock. It then casts that component to the kind's
 * injector interface and this to the kind's activity class. getDefaultViewModelProviderFactory
 * wraps the superclass factory through Hilt's DefaultViewModelFactories. Apart from inject, every
 * per-kind switch behaves the same in each branch.
 */
package app.ui.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.ui.announement.AnnouncementActivity;
import com.briroren.retailerloyalty.ui.main.notification.NotificationActivity;
import com.briroren.retailerloyalty.ui.main.rewards.view.RewardStorePurchaseActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity;
import com.briroren.retailerloyalty.ui.user.splash.SplashScreenActivity;

import app.notification.NotificationActivityInjector;
import app.password.UpdatePasswordActivityInjector;
import app.splash.SplashScreenActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import rewards.ui.RewardStorePurchaseActivityInjector;

public abstract class HiltBaseActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a thread that sees it non-null outside the lock also sees a fully built
     * manager; this class writes it only inside synchronized (lock).
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object lock = new Object();
    /**
     * Guards inject so that a repeated call does not inject the activity a second time.
     */
    public boolean injected = false;
    /**
     * Selects the classes used in inject: 0 announcement, 1 notification, 2 reward store purchase,
     * 3 update password, and any other value splash screen.
     */
    public final int kind;

    public HiltBaseActivity(int kind) {
        // Assigned before the switch because _initHiltInternal, and every later method, branches
        // on kind.
        this.kind = kind;
        // Every branch registers the same injection listener, including the default, which also
        // serves 0; setting injected to false repeats the field's initial value.
        switch (kind) {
            case 1:
                _initHiltInternal();
                break;

            case 2:
                injected = false;
                _initHiltInternal();
                break;

            case 3:
                injected = false;
                _initHiltInternal();
                break;

            case 4:
                injected = false;
                 _initHiltInternal();
                break;

            default:
                 injected = false;
                 _initHiltInternal();


        }
    }

    /**
     * Hilt 初始化
     */
    public final void _initHiltInternal() {
        // All branches are identical: each registers a listener that calls inject once the
        // activity's context becomes available.
        switch (kind) {
            case 0: {
                addOnContextAvailableListener(
                        context -> inject());
            }
            break;

            case 1: {
                addOnContextAvailableListener(
                        context -> inject());
            }
            break;

            case 2: {
                addOnContextAvailableListener(
                        context -> inject());
            }
            break;

            case 3: {
               addOnContextAvailableListener(
                        context -> inject());
            }
            break;

            default: {
                addOnContextAvailableListener(
                        context -> inject());
            }

        }

    }

    public final ActivityComponentManager componentManager() {
        switch (kind) {
            case 0: {
                // Double-checked locking: the unlocked read skips the monitor once the manager
                // exists, and the second read under lock stops two threads from each creating one.
                if (componentManagerInstance == null) {
                    synchronized (lock) {
                        if (componentManagerInstance == null) {
                            componentManagerInstance = createComponentManager();
                        }
                    }
                }
                return componentManagerInstance;
            }


            // Kinds 1 to 3 and the default go through helpers identical to case 0, so every kind
            // shares one lazily built manager per activity.
            case 1: {
                return lazyComponentManager();
            }

            case 2: {
                return lazyComponentManager2();
            }

            case 3: {
                return lazyComponentManager3();
            }

            default: {
                return lazyComponentManager4();

            }
        }

    }


    /**
     * Uses the same double-checked creation as case 0 of componentManager; lazyComponentManager2
     * to 4 repeat it unchanged.
     */
    private ActivityComponentManager lazyComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    private ActivityComponentManager lazyComponentManager2() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    private ActivityComponentManager lazyComponentManager3() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    private ActivityComponentManager lazyComponentManager4() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }



    /**
     * Builds a new manager around this activity on every call; componentManager is its only caller
     * here and keeps the first one it gets.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (kind) {
            case 0: {
                return new ActivityComponentManager(this);
            }


            case 1: {
                return new ActivityComponentManager(this);
            }

            case 2: {
                return new ActivityComponentManager(this);
            }

            case 3: {
                return new ActivityComponentManager(this);
            }

            default: {
                return new ActivityComponentManager(this);
            }

        }
    }

    @Override
    public final Object generatedComponent() {
        // The component comes from the lazily built manager, so the first call here also triggers
        // the manager's creation.
        switch (kind) {
            case 0: {
                return componentManager().generatedComponent();
            }


            case 1: {
                return componentManager().generatedComponent();
            }

            case 2: {
                return componentManager().generatedComponent();
            }

            case 3: {
                return componentManager().generatedComponent();
            }

            default: {
                return componentManager().generatedComponent();
            }

        }
    }

    /**
     * Each kind casts the component to its own injector interface and this to the matching
     * activity class, so a subclass passing the wrong kind fails with ClassCastException here.
     */
    public final void inject() {
       switch (kind) {
           case 0: {
               // injected is set before the injector call, so a call that throws is not retried by
               // a later inject.
               if (!injected) {
                   injected = true;
                   ((AnnouncementInjector)
                           generatedComponent()).injectAnnouncementActivity((AnnouncementActivity) this);
               }
           }
           break;

           case 1: {
               if (!injected) {
                   injected = true;
                   ((NotificationActivityInjector)
                           generatedComponent()).injectNotificationActivity((NotificationActivity) this);
               }
           }
           break;

           case 2: {
               if (!injected) {
                   injected = true;
                   ((RewardStorePurchaseActivityInjector) generatedComponent())
                           .injectRewardStorePurchaseActivity((RewardStorePurchaseActivity) this);
               }
           }
           break;

           case 3: {
               if (!injected) {
                   injected = true;
                   ((UpdatePasswordActivityInjector)
                           generatedComponent()).injectUpdatePasswordActivity((UpdatePasswordActivity) this);
               }
           }
           break;

           // Any kind other than 0 to 3 is treated as the splash screen.
           default: {
                if (!injected) {
                   injected = true;
                   ((SplashScreenActivityInjector)

                           generatedComponent()).injectSplashScreenActivity((SplashScreenActivity) this);
               }
           }

       }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every kind wraps the superclass factory through
        // DefaultViewModelFactories.getActivityFactory.
        switch (kind) {
            case 0: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }


            case 1: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }

            case 2: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }

            case 3: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }

            default: {
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            }

        }
    }
}
