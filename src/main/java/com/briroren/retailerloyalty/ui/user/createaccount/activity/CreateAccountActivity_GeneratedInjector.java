/*
 * Declares the single method through which the Hilt component injects CreateAccountActivity.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

public interface CreateAccountActivity_GeneratedInjector {
  void injectCreateAccountActivity(CreateAccountActivity createAccountActivity);
}
