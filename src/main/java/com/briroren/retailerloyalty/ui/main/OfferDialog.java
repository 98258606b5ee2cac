/*
 * Shows an offer as a dialog: an image loaded from a path, with a progress bar and a close
 * control. The constructor writes the three strings into the argument bundle and onCreate reads
 * them back, so they survive recreation through the no-argument constructor. onCreateView binds
 * the views by hand, and onViewCreated uses that binding to start the image load and wire the
 * close control.
 */
package com.briroren.retailerloyalty.ui.main;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import binding.OfferDialogBinding;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.squareup.picasso.Picasso;
import com.briroren.retailerloyalty.R;

import inject.OfferClickListener;
import app.inject.OfferImageHandler;

import app.ui.MultiClickListener;


public final class OfferDialog extends DialogFragment {
	public static final int DEFAULT_VALUE = 0;
	public String imagePath;
	public String offerTitle;
	public String offerUrl;
	public OfferClickListener clickListener;
	/**
	 * Set in onCreateView; the checkNotNull calls in onViewCreated throw if it is still null.
	 */
	public OfferDialogBinding binding;

	/** Used when the fragment manager restores the dialog; onCreate reads the values back. */
	public OfferDialog() {
	}

	public OfferDialog(String imagePath, String title, String offerUrl) {
		this.imagePath = imagePath;
		this.offerTitle = title;
		this.offerUrl = offerUrl;
		Bundle arguments = new Bundle();
		arguments.putString("imagePath", imagePath);
		arguments.putString("offerTitle", title);
		arguments.putString("offerUrl", offerUrl);
		setArguments(arguments);
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// requireArguments throws if no bundle was set, so the dialog must come from the
		// three-argument constructor or a restore of it.
		Bundle arguments = requireArguments();
		this.imagePath = arguments.getString("imagePath");
		this.offerTitle = arguments.getString("offerTitle");
		this.offerUrl = arguments.getString("offerUrl");
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
								   ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

		int layoutId = R.layout.advertise_dialog;
		View view = layoutInflater.inflate(layoutId, viewGroup, false);

		int dateContainerId = R.id.dateContainer;
		// Tracks the id looked up last, so the error below names the first missing view; for
		// example, a layout without R.id.image fails with that id's resource name.
		int missingId = dateContainerId;
		MaterialCardView dateContainerView = (MaterialCardView) view.findViewById(dateContainerId);
		if (dateContainerView != null) {
			int imageViewId = R.id.image;
			missingId = imageViewId;
			AppCompatImageView imageView = (AppCompatImageView) view.findViewById(imageViewId);
			if (imageView != null) {
				int crossViewId = R.id.imgClose;
				missingId = crossViewId;
				AppCompatTextView crossView = (AppCompatTextView) view.findViewById(crossViewId);
				if (crossView != null) {
					int progressBarId = R.id.progress_bar;
					missingId = progressBarId;
					ProgressBar progressBar = (ProgressBar) view.findViewById(progressBarId);
					if (progressBar != null) {
						// The layout root must be a FrameLayout for this cast to succeed; the date
						// container is required but is not kept in the binding.
						this.binding = new OfferDialogBinding((FrameLayout) view,
								imageView, crossView, progressBar);

						Dialog dialog = getDialog();
						if (dialog != null) {
							Window window = dialog.getWindow();
							if (window != null) {
								// Color 0 is fully transparent, so the window's default background
								// does not show around the layout.
								window.setBackgroundDrawable(new ColorDrawable(0));
							}
						}

						OfferDialogBinding offerDialogBinding = binding;
						Intrinsics.checkNotNull(offerDialogBinding);
						return offerDialogBinding.root;
					}
				}
			}
		}
		String missingViewId = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(missingViewId));
	}

	@Override
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);


		OfferDialogBinding offerDialogBinding = binding;
		Intrinsics.checkNotNull(offerDialogBinding);
		// DEFAULT_VALUE is 0, which View treats as VISIBLE, so the bar shows before the load
		// starts.
		offerDialogBinding.progressBar.setVisibility(DEFAULT_VALUE);

		Log.e("jhdjkhfkjhshf", String.valueOf(imagePath));


		OfferDialogBinding offerDialogBinding2 = binding;
		Intrinsics.checkNotNull(offerDialogBinding2);
		AppCompatImageView target = offerDialogBinding2.image;
		// The handler gets this dialog and receives the load's success or failure callback from
		// Picasso.
		OfferImageHandler imageHandler = new OfferImageHandler(this);
		// Double-checked creation of the shared picasso instance. It throws if PicassoProvider has
		// no context yet.
		// A null path is accepted, but a blank or whitespace-only path throws
		// IllegalArgumentException.
		Picasso.get().load(imagePath).into(target, imageHandler);


		OfferDialogBinding offerDialogBinding3 = binding;
		Intrinsics.checkNotNull(offerDialogBinding3);
		offerDialogBinding3.imgClose.setOnClickListener(new MultiClickListener(this, 2));
	}
}
