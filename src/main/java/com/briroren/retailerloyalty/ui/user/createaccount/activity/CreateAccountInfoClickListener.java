/*
 * Forwards view clicks to one of five static handlers on CreateAccountInfoActivity, chosen by the
 * index given at construction. One instance exists per wired view, and the switch resolves the
 * index on every click.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.view.View;

public final class CreateAccountInfoClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int index;
    public final CreateAccountInfoActivity activity;

    public CreateAccountInfoClickListener(CreateAccountInfoActivity createAccountInfoActivity, int i) {
        this.index = i;
        this.activity = createAccountInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CreateAccountInfoActivity.onNextClick(this.activity, view);
                return;
            case 1:
                CreateAccountInfoActivity.onMarkLocationClick(this.activity, view);
                return;
            case 2:
                CreateAccountInfoActivity.onDateOfBirthClick(this.activity, view);
                return;
            case 3:
                CreateAccountInfoActivity.onLocationLineClick(this.activity, view);
                return;
            // Every index other than 0 to 3 reaches onOutsideClick. An index meant for a new
            // handler must be given its own case before this default, or it is silently treated as
            // an outside click.
            default:
                CreateAccountInfoActivity.onOutsideClick(this.activity, view);
                return;
        }
    }
}
