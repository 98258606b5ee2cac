/*
 * Declares the one method through which the dependency graph fills ForgotOtpActivity's injected
 * fields.
 */
package forgotpassword;

import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotOtpActivity;

/**
 * Member injection entry point for ForgotOtpActivity.
 */
public interface ForgotOtpInjector {
    /**
     * The activity's injected fields are set only after this method returns.
     */
    void injectForgotOtpActivity(ForgotOtpActivity forgotOtpActivity);
}
