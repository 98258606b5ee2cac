/*
 * Declares the one method through which the dependency graph fills ForgotPasswordActivity's
 * injected fields.
 */
package forgotpassword;

import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;

/**
 * Member injection entry point for ForgotPasswordActivity.
 */
public interface ForgotPasswordInjector {
    /**
     * The activity's injected fields are set only after this method returns.
     */
    void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
