/*
 * Passes each value emitted by an observed LiveData to one of three static handlers on
 * CreateAccountInfoActivity, chosen by a fixed index.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import androidx.lifecycle.Observer;

import com.briroren.retailerloyalty.common.CommonResponseModel;

public final class CreateAccountInfoObserver implements Observer {
    // Selects which activity handler this observer forwards to.
    public final int index;
    public final CreateAccountInfoActivity activity;

    public CreateAccountInfoObserver(CreateAccountInfoActivity createAccountInfoActivity, int i) {
        this.index = i;
        this.activity = createAccountInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Every branch casts the value to CommonResponseModel, so the observed LiveData must emit
        // that type or null.
        switch (this.index) {
            case 0:
                CreateAccountInfoActivity.onNumbersResponse(this.activity, (CommonResponseModel) obj);
                return;
            case 1:
                CreateAccountInfoActivity.onProfileResponse(this.activity, (CommonResponseModel) obj);
                return;
            // Indexes other than 0 and 1, for example 2 or -1, are routed to onFailure.
            default:
                CreateAccountInfoActivity.onFailure(this.activity, (CommonResponseModel) obj);
                return;
        }
    }
}
