/*
 * Declares injection of dependencies into a LoginActivity instance.
 */
package app.di;

import com.briroren.retailerloyalty.ui.user.login.LoginActivity;

public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
