/*
 * Reacts to the end of an image load for an OfferDialog. On success it hides the dialog's progress
 * bar. When the dialog's title is "Home" and its click listener is set, it also passes the
 * dialog's offer URL to the home screen's view model. On failure it only logs the error message.
 * In the "Home" case the click listener is cast to HomeFragment, so it must be one.
 */
package app.inject;

import android.view.View;
import android.util.Log;

import binding.OfferDialogBinding;

import inject.OfferClickListener;

import com.squareup.picasso.Callback;

import com.briroren.retailerloyalty.ui.main.OfferDialog;
import com.briroren.retailerloyalty.ui.main.home.fragments.HomeFragment;
import com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel;

public final class OfferImageHandler implements Callback {
    public final OfferDialog dialog;

    public OfferImageHandler(OfferDialog offerDialog) {
        this.dialog = offerDialog;
    }

    public final void updateOfferImage() {
        OfferDialog offerDialog = this.dialog;
        OfferDialogBinding offerDialogBinding = offerDialog.binding;
        // Throws if the dialog's binding is null, so the load must finish while the dialog's view
        // still exists.
        kotlin.jvm.internal.Intrinsics.checkNotNull(offerDialogBinding);
        offerDialogBinding.progressBar.setVisibility(View.GONE);
        if (offerDialog.offerTitle.equals("Home")) {
            OfferClickListener clickListener = offerDialog.clickListener;
            if (clickListener != null) {
                String offerUrl = offerDialog.offerUrl;
                HomeFragment homeFragment = (HomeFragment) clickListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(offerUrl, "imageId");
                Log.e("kjbfcjhbvcb", offerUrl);
                HomeViewModel homeViewModel = homeFragment.getViewModel();
                homeViewModel.offerImageId.setValue(offerUrl);
            }
        }
    }

    @Override
    public final void onSuccess() {
        updateOfferImage();
    }

    @Override
    public final void onError(Exception e) {
        Log.e("OfferDialog", "image: " + e.getLocalizedMessage());
    }
}
