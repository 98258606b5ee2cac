/*
 * Base for injected fragments that adds a shared progress dialog and turns on the options menu
 * once the view exists. showProgress builds a new dialog into progressDialog, and dismissProgress
 * closes whichever dialog that field holds at the time.
 */
package com.briroren.retailerloyalty.ui.main;

import app.callbacks.CancelDialogListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import com.briroren.retailerloyalty.R;

public abstract class BaseFragment extends Hilt_BaseFragment {
	public static final int DEFAULT_VALUE = 0;
	/**
	 * Null until showProgress first runs; each call then replaces it with a new dialog.
	 */
	public Dialog progressDialog;

	public final void dismissProgress() {
		Dialog dialog = progressDialog;
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public final void showProgress(Context context) {
		progressDialog = new Dialog(context);

		Dialog dialog = progressDialog;
		if (dialog != null) {
			dialog.setContentView(R.layout.progress_dialog);
		}

		Dialog dialog2 = progressDialog;
		if (dialog2 != null) {
			Window window = dialog2.getWindow();
			if (window != null) {
				window.setBackgroundDrawable(new ColorDrawable(0));
			}
		}

		Dialog dialog3 = progressDialog;
		if (dialog3 != null) {
			// Back cancels the dialog, but a touch outside it does not.
			dialog3.setCancelable(true);
		}

		Dialog dialog4 = progressDialog;
		if (dialog4 != null) {
			dialog4.setCanceledOnTouchOutside(false);
		}

		Dialog dialog5 = progressDialog;
		if (dialog5 != null) {
			dialog5.setOnCancelListener(new CancelDialogListener(1));
		}

		// Showing a dialog can throw when its window is gone, so errors are logged instead of
		// raised.
		try {
			Dialog dialog6 = progressDialog;
			if (dialog6 != null && !dialog6.isShowing()) {
				Dialog dialog7 = progressDialog;
				if (dialog7 != null) {
					dialog7.show();
				}
			} else {
				Dialog dialog8 = progressDialog;
				if (dialog8 != null) {
					dialog8.dismiss();
				}
			}
		} catch (Exception e) {
			Log.e("ERROR", String.valueOf(e.getLocalizedMessage()));
		}
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Lets subclasses put items in the options menu.
		setHasOptionsMenu(true);
	}
}
