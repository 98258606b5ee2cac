package app.ui;

import androidx.appcompat.app.q_2;
import androidx.lifecycle.t0_2;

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

import component.ComponentOwner;

import forgotpassword.ForgotOtpInjector;
import forgotpassword.ForgotPasswordInjector;
import forgotpassword.NewPasswordInjector;

import hilt.HiltPreconditions;

import privacypolicy.PrivacyPolicyInjector;

import recent.RecentInjector;

// Base for several activities; variant selects which activity this is and how it is injected.
public abstract class InjectableActivity extends BaseActivity implements ComponentOwner {
    /**
     * Created lazily with double-checked locking. It is volatile so that other threads see a fully
     * built manager once it is non-null.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 manager;
    /**
     * Monitor for that lazy creation. It is final so every thread locks the same object.
     */
    public final Object lock;
    /**
     * Set to true before injecting, so inject does its work at most once per instance, even if the
     * injection throws.
     */
    public boolean injected;
    /**
     * 0 is AboutUs, 1 ContactUs, 2 PrivacyPolicy, 3 Recent, 4 ForgotOtp, 5 ForgotPassword, 6
     * NewPassword, and any other value Login. It must match the concrete subclass, or the casts in
     * inject fail.
     */
    public final int variant;

    public InjectableActivity(int variant) {
        super();
        this.variant = variant;
        lock = new Object();
        injected = false;
        // Registered in the constructor, before the activity has a context, so the listener runs
        // as soon as the context becomes available.
        _initHiltInternal();
    }

    /**
     * Same double-checked creation as case 0 of componentManager. All seven helpers share one
     * field and one lock, so there is still only one manager per instance.
     */
    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager1() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager2() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager3() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager4() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager5() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager6() {
        if (manager == null) {
            synchronized(lock) {
                if (manager == null) {
                    manager = createComponentManager();
                }
            }
        }
        return manager;
    }

    private dagger.hilt.android.internal.managers.b_2 lazyComponentManager7() {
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
     * The integer passed to q_2 differs per variant and must stay paired with that variant.
     */
    public final void _initHiltInternal() {
        switch(variant) {
            case 0:
                addOnContextAvailableListener((new q_2(2, this)));
                return;
            case 1:
                addOnContextAvailableListener((new q_2(4, this)));
                return;
            case 2:
                addOnContextAvailableListener((new q_2(8, this)));
                return;
            case 3:
                addOnContextAvailableListener((new q_2(9, this)));
                return;
            case 4:
                addOnContextAvailableListener((new q_2(11, this)));
                return;
            case 5:
                addOnContextAvailableListener((new q_2(12, this)));
                return;
            case 6:
                addOnContextAvailableListener((new q_2(13, this)));
                return;
            default:
                addOnContextAvailableListener((new q_2(15, this)));
                return;
        }

    }

    /**
     * Returns the single manager for this instance, creating it on the first call.
     */
    public final dagger.hilt.android.internal.managers.b_2 componentManager() {
        switch(variant) {
            case 0:
                // The unlocked read skips locking once the manager is set. The re-check under the
                // lock stops two threads from each creating a manager.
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
     * Builds a new manager on every call. Use componentManager to get the shared one.
     */
    public final dagger.hilt.android.internal.managers.b_2 createComponentManager() {
        switch(variant) {
            case 0:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 1:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 2:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 3:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 4:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 5:
                return new dagger.hilt.android.internal.managers.b_2(this);
            case 6:
                return new dagger.hilt.android.internal.managers.b_2(this);
            default:
                return new dagger.hilt.android.internal.managers.b_2(this);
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
     * Member injection runs once. The component is cast to the variant's injector interface and
     * this to the matching activity type, so a mismatch between variant and subclass throws
     * ClassCastException.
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
    public final t0_2 getDefaultViewModelProviderFactory() {
        switch(variant) {
            case 0:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return HiltPreconditions.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }
}
