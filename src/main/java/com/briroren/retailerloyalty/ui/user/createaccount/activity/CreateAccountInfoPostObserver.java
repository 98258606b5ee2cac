/*
 * Passes LiveData emissions to one of three static handlers on CreateAccountInfoPostActivity,
 * picked by the index given at construction.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import androidx.lifecycle.Observer;

import com.briroren.retailerloyalty.common.CommonResponseModel;

import java.util.List;

public final class CreateAccountInfoPostObserver implements Observer {
    // Selects which activity handler this observer forwards to.
    public final int index;
    public final CreateAccountInfoPostActivity activity;

    public CreateAccountInfoPostObserver(CreateAccountInfoPostActivity createAccountInfoPostActivity, int i) {
        this.index = i;
        this.activity = createAccountInfoPostActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The expected payload type depends on the index. Index 0 must observe a LiveData of List,
        // while every other index must observe CommonResponseModel; a mismatch throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                CreateAccountInfoPostActivity.onStoredTerms(this.activity, (List) obj);
                return;
            case 1:
                CreateAccountInfoPostActivity.onTermsResponse(this.activity, (CommonResponseModel) obj);
                return;
            // Any index other than 0 or 1 is treated as the keys response.
            default:
                CreateAccountInfoPostActivity.onKeysResponse(this.activity, (CommonResponseModel) obj);
                return;
        }
    }
}
