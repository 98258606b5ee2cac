/*
 * Forwards view clicks to the verify or resend handler of CreateOtpActivity, depending on the
 * index fixed at construction.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.view.View;

public final class CreateOtpClickListener implements View.OnClickListener {
    // Selects which activity handler this listener forwards to.
    public final int index;
    public final CreateOtpActivity activity;

    public CreateOtpClickListener(CreateOtpActivity createOtpActivity, int i) {
        this.index = i;
        this.activity = createOtpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                CreateOtpActivity.onVerifyClick(this.activity, view);
                return;
            // Only index 0 verifies; 1 and every other value, including negatives, resend.
            default:
                CreateOtpActivity.onResendClick(this.activity, view);
                return;
        }
    }
}
