/*
 * Injection entry point that the component implements to fill an UpdatePasswordActivity's injected
 * members.
 */
package app.password;

import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.UpdatePasswordActivity;

/**
 * Member injection entry point for UpdatePasswordActivity.
 */
public interface UpdatePasswordActivityInjector {
    void injectUpdatePasswordActivity(UpdatePasswordActivity updatePasswordActivity);
}
