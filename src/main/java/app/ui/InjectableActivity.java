/*
 * Provides shared Hilt plumbing for eight activity types, selected by variant. The constructor
 * registers a context-available listener; when it fires, inject() fetches the generated component
 * through a lazily created ActivityComponentManager and hands this activity to the injector
 * interface for that variant. The manager is created once under double-checked locking on lock,
 * and the injected flag limits injection to a single run. Subclasses must pass the variant
 * matching their own type, because inject casts this to that activity class.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.ui.aboutUs.ui.AboutUsActivity;
import com.briroren.retailerloyalty.ui.contactUs.ui.ContactUsActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.PrivacyPolicyActivity;
import com.briroren.retailerloyalty.ui.recent.ui.RecentActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

import app.callbacks.BaseActivity;
import app.contactus.ContactUsInjector;
import app.di.LoginActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import forgotpassword.ForgotOtpInjector;
import forgotpassword.ForgotPasswordInjector;
import forgotpassword.NewPasswordInjector;

import privacypolicy.PrivacyPolicyInjector;

import recent.RecentInjector;

// Base for several activities; variant selects which activity this is and how it is injected.
public abstract class InjectableActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a thread reading a non-null manager outside the lock also sees it fully
     * constructed.
     */
    public volatile ActivityComponentManager manager;
    /**
     * Monitor guarding manager creation. It is assigned in the constructor before any path that
     * can reach the locked sections.
     */
    public final Object lock;
    /**
     * Set before the injector call, so a repeated context-available callback does not inject a
     * second time, even if the first injection threw.
     */
    public boolean injected;
    /**
     * 0 AboutUs, 1 ContactUs, 2 PrivacyPolicy, 3 Recent, 4 ForgotOtp, 5 ForgotPassword, 6
     * NewPassword; any other value means Login.
     */
    public final int variant;

    /**
     * variant is assigned first because _initHiltInternal and every later switch read it. The
     * listener registered at the end only calls inject once the context exists.
     */
    public InjectableActivity(int variant) {
        super();
        this.variant = variant;
        lock = new Object();
        injected = false;
        _initHiltInternal();
    }

    /**
     * Double-checked creation: the unlocked null check skips locking once the manager exists, and
     * the second check inside the lock stops two racing threads from each creating one. Used for
     * variant 1.
     */
    private ActivityComponentManager lazyComponentManager1() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for variant 2.
     */
    private ActivityComponentManager lazyComponentManager2() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for variant 3.
     */
    private ActivityComponentManager lazyComponentManager3() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for variant 4.
     */
    private ActivityComponentManager lazyComponentManager4() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for variant 5.
     */
    private ActivityComponentManager lazyComponentManager5() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for variant 6.
     */
    private ActivityComponentManager lazyComponentManager6() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Same double-checked creation, used for every variant above 6 or below 0.
     */
    private ActivityComponentManager lazyComponentManager7() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    /**
     * Registers the listener that injects this activity once its context is available.
     */
    public final void _initHiltInternal() {
        // Every branch registers the same lambda, which calls inject on this instance when the
        // activity's context becomes available.
        switch(variant) {
            case 0:
                addOnContextAvailableListener(context -> inject());
                return;
            case 1:
                addOnContextAvailableListener(context -> inject());
                return;
            case 2:
                addOnContextAvailableListener(context -> inject());
                return;
            case 3:
                addOnContextAvailableListener(context -> inject());
                return;
            case 4:
                addOnContextAvailableListener(context -> inject());
                return;
            case 5:
                addOnContextAvailableListener(context -> inject());
                return;
            case 6:
                addOnContextAvailableListener(context -> inject());
                return;
            default:
                addOnContextAvailableListener(context -> inject());
                return;
        }

    }

    /**
     * Returns the single manager for this activity, creating it on first use. Variant 0 runs the
     * double-checked creation inline; the other variants reach the same logic through the helpers.
     */
    public final ActivityComponentManager componentManager() {
        switch(variant) {
            case 0:
                if (manager == null) {
                    synchronized(lock) {
                        if (manager == null) {
                            manager = createComponentManager();
                        }
                    }
                }
                return manager;
            case 1:
                return lazyComponentManager1();
            case 2:
                return lazyComponentManager2();
            case 3:
                return lazyComponentManager3();
            case 4:
                return lazyComponentManager4();
            case 5:
                return lazyComponentManager5();
            case 6:
                return lazyComponentManager6();
            default:
                return lazyComponentManager7();
        }
    }

    /**
     * Builds a manager bound to this activity. Callers only invoke it inside the lock after
     * finding manager null.
     */
    public final ActivityComponentManager createComponentManager() {
        switch(variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        switch(variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }
    /**
     * Casts the component to the variant's injector interface and this to the matching activity. A
     * subclass paired with the wrong variant fails here with ClassCastException.
     */
    public final void inject() {
        switch(variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    ((AboutUsActivityInjector) generatedComponent()).injectAboutUsActivity(((AboutUsActivity) this));
                }
                break;
            case 1:
                if (!injected) {
                    injected = true;
                    ((ContactUsInjector) generatedComponent()).injectContactUsActivity(((ContactUsActivity) this));
                }
                break;
            case 2:
                if (!injected) {
                    injected = true;
                    ((PrivacyPolicyInjector) generatedComponent()).injectPrivacyPolicyActivity(((PrivacyPolicyActivity) this));
                }
                break;
            case 3:
                if (!injected) {
                    injected = true;
                    ((RecentInjector) generatedComponent()).injectRecentActivity(((RecentActivity) this));
                }
                break;
            case 4:
                if (!injected) {
                    injected = true;
                    ((ForgotOtpInjector) generatedComponent()).injectForgotOtpActivity(((ForgotOtpActivity) this));
                }
                break;
            case 5:
                if (!injected) {
                    injected = true;
                    ((ForgotPasswordInjector) generatedComponent()).injectForgotPasswordActivity(((ForgotPasswordActivity) this));
                }
                break;
            case 6:
                if (!injected) {
                    injected = true;
                    ((NewPasswordInjector) generatedComponent()).injectNewPasswordActivity(((NewPasswordActivity) this));
                }
                break;
            default:
                if (!injected) {
                    injected = true;
                    ((LoginActivityInjector) generatedComponent()).injectLoginActivity(((LoginActivity) this));
                }
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch(variant) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
