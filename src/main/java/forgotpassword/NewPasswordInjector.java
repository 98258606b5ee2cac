/*
 * Declares the one method through which the dependency graph fills NewPasswordActivity's injected
 * fields.
 */
package forgotpassword;

import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.NewPasswordActivity;

/**
 * Member injection entry point for NewPasswordActivity.
 */
public interface NewPasswordInjector {
    /**
     * The activity's injected fields are set only after this method returns.
     */
    void injectNewPasswordActivity(NewPasswordActivity newPasswordActivity);
}
