/*
 * Forwards view clicks to one of three static handlers on CreateAccountInfoPostActivity, chosen by
 * the index fixed at construction.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.view.View;

public final class CreateAccountInfoPostClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int index;
    public final CreateAccountInfoPostActivity activity;

    public CreateAccountInfoPostClickListener(CreateAccountInfoPostActivity createAccountInfoPostActivity, int i) {
        this.index = i;
        this.activity = createAccountInfoPostActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CreateAccountInfoPostActivity.onAddPhotoClick(this.activity, view);
                return;
            case 1:
                CreateAccountInfoPostActivity.onReadTermsClick(this.activity, view);
                return;
            // Index 2, and any other value that is not 0 or 1, submits. A wrong index therefore
            // triggers submission rather than doing nothing.
            default:
                CreateAccountInfoPostActivity.onSubmitClick(this.activity, view);
                return;
        }
    }
}
