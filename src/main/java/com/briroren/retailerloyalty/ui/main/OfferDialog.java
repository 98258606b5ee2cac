package com.briroren.retailerloyalty.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;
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
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso$LoadedFrom;
import com.squareup.picasso.Picasso$Priority;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.a0_2;
import com.squareup.picasso.f0_2;
import com.squareup.picasso.k_2;
import com.squareup.picasso.m_2;
import com.squareup.picasso.r;
import com.squareup.picasso.u_2;
import com.squareup.picasso.v_2;
import com.squareup.picasso.y_2;
import com.squareup.picasso.z_2;
import com.briroren.retailerloyalty.R;

import inject.OfferClickListener;
import app.inject.OfferImageHandler;

import app.ui.MultiClickListener;

import transform.AppHolder;

import utils.CursorUtil;

/**
 * Shows an offer image with a close button. The image loads through Picasso, with imageHandler as
 * the callback.
 */
public final class OfferDialog extends DialogFragment {
	public static final int DEFAULT_VALUE = 0;
	public final String imagePath;
	public final String offerTitle;
	public final String offerUrl;
	public OfferClickListener clickListener;
	public OfferDialogBinding binding;


	public OfferDialog(String imagePath, String title, String offerUrl) {
		this.imagePath = imagePath;
		this.offerTitle = title;
		this.offerUrl = offerUrl;
	}

	@Override
	public final View onCreateView(LayoutInflater layoutInflater,
								   ViewGroup viewGroup, Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

		int layoutId = R.layout.advertise_dialog;
		View view = layoutInflater.inflate(layoutId, viewGroup, false);

		int dateContainerId = R.id.dateContainer;
		// missingId always holds the id of the view looked up last, so the exception names the
		// first view that was not found.
		int missingId = dateContainerId;
		// dateContainer is checked only for presence. The binding does not keep it.
		MaterialCardView dateContainerView = (MaterialCardView) CursorUtil.findChildViewById(view, dateContainerId);
		if (dateContainerView != null) {
			int imageViewId = R.id.image;
			missingId = imageViewId;
			AppCompatImageView imageView = (AppCompatImageView) CursorUtil.findChildViewById(view, imageViewId);
			if (imageView != null) {
				int crossViewId = R.id.imgClose;
				missingId = crossViewId;
				AppCompatTextView crossView = (AppCompatTextView) CursorUtil.findChildViewById(view, crossViewId);
				if (crossView != null) {
					int progressBarId = R.id.progress_bar;
					missingId = progressBarId;
					ProgressBar progressBar = (ProgressBar) CursorUtil.findChildViewById(view, progressBarId);
					if (progressBar != null) {
						this.binding = new OfferDialogBinding((FrameLayout) view,
								imageView, crossView, progressBar);

						Dialog dialog = getDialog();
						if (dialog != null) {
							Window window = dialog.getWindow();
							if (window != null) {
								// A transparent background removes the dialog window's default
								// background behind the layout.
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
		// DEFAULT_VALUE is 0, which is View.VISIBLE, so the spinner shows while the image loads.
		offerDialogBinding.progressBar.setVisibility(DEFAULT_VALUE);

		Log.e("jhdjkhfkjhshf", String.valueOf(imagePath));


		// Double-checked creation of the shared picasso instance. It throws if PicassoProvider has
		// no context yet.
		if (u_2.m == null) {
			synchronized (u_2.class) {
				if (u_2.m == null) {
					Context context = PicassoProvider.a;
					if (context == null) {
						throw new IllegalStateException("context == null");
					}
					u_2.m = new r(context).a();
				}
			}
		}
		u_2 picasso = u_2.m;

		String path = imagePath;
		picasso.getClass();
		a0_2 requestCreator;
		// A null path is accepted, but a blank or whitespace-only path throws
		// IllegalArgumentException.
		if (path == null) {
			requestCreator = new a0_2(picasso, null);
		} else {
			if (path.trim().length() == 0) {
				throw new IllegalArgumentException("Path must not be empty.");
			}
			Uri uri = Uri.parse(path);
			requestCreator = new a0_2(picasso, uri);
		}

		OfferDialogBinding offerDialogBinding2 = binding;
		Intrinsics.checkNotNull(offerDialogBinding2);
		AppCompatImageView target = offerDialogBinding2.image;
		OfferImageHandler imageHandler = new OfferImageHandler(this);

		long nanoTime = System.nanoTime();

		StringBuilder sb = f0_2.a;
		// Picasso's into(target, callback), inlined; leaving the block skips the network load
		load:
		if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
			if (target == null) {
				throw new IllegalArgumentException("Target must not be null.");
			}

			y_2 data = requestCreator.b;
			boolean hasImage;
			if ((data.a == null) && (data.b == 0)) {
				hasImage = false;
			} else {
				hasImage = true;
			}

			// With nothing to load, the target is cleared and no request is made.
			if (!hasImage) {
				requestCreator.a.a(target);
				Paint paint = v_2.h;
				target.setImageDrawable(null);
				if (target.getDrawable() instanceof Animatable) {
					((Animatable) target.getDrawable()).start();
				}
			} else {

				// Every request takes a new id from a shared counter and is stamped with nanoTime.
				int andIncrement = a0_2.c.getAndIncrement();
				y_2 data1 = requestCreator.b;
				if (data1.d == null) {
					// Priority falls back to NORMAL when none was set.
					data1.d = Picasso$Priority.NORMAL;
				}
				Uri uri2 = data1.a;
				int resourceId = data1.b;
				z_2 request = new z_2(uri2, resourceId, 0, 0,
						data1.c, data1.d);

				request.a = andIncrement;
				request.b = nanoTime;

				if (requestCreator.a.k) {
					f0_2.d("Main", "created", request.d(), request.toString());
				}

				((AppHolder) requestCreator.a.a).getClass();

				// Cache key: the uri, or the resource id when there is no uri, then a newline. For
				// path "a.png" the key is "a.png\n", with "resize:0x0\n" added when request.a() is
				// true.
				StringBuilder sb2 = f0_2.a;
				if (uri2 != null) {
					String uri3 = uri2.toString();
					// Reserving the uri length plus 50 leaves room for the resize suffix without
					// growing the builder.
					sb2.ensureCapacity(uri3.length() + 50);
					sb2.append(uri3);
				} else {
					sb2.ensureCapacity(50);
					sb2.append(resourceId);
				}
				sb2.append('\n');

				if (request.a()) {
					sb2.append("resize:");
					sb2.append(0);
					sb2.append('x');
					sb2.append(0);
					sb2.append('\n');
				}

				String key = sb2.toString();
				// The builder is shared, so it is emptied right after use. Otherwise the next key
				// would start with this one.
				sb2.setLength(0);

				// Flag 0 sets no memory-policy bits, so the memory cache is read.
				if (MemoryPolicy.shouldReadFromMemoryCache(0)) {
					u_2 picasso2 = requestCreator.a;
					m_2 cachedBitmap = (m_2) ((LruCache) picasso2.e.d).get(key);

					Bitmap bitmap = null;
					if (cachedBitmap != null) {
						bitmap = cachedBitmap.a;
					}

					com.squareup.picasso.c0_2 dispatcher = picasso2.f;
					if (bitmap != null) {
						dispatcher.b.sendEmptyMessage(0);
					} else {
						dispatcher.b.sendEmptyMessage(1);
					}

					// On a cache hit the bitmap is set synchronously, the success callback runs,
					// and break load skips the network request.
					if (bitmap != null) {
						requestCreator.a.a(target);
						u_2 picassoLocal = requestCreator.a;
						Context appContext = picassoLocal.c;
						Picasso$LoadedFrom from = Picasso$LoadedFrom.MEMORY;
						boolean indicatorsEnabled = picassoLocal.j;

						v_2.a(target, appContext, bitmap, from,
								false, indicatorsEnabled);

						if (requestCreator.a.k) {
							String logId = request.d();
							f0_2.d("Main", "completed", logId, "from " + from);
						}

						imageHandler.onSuccess();
						break load;
					}
				}

				// On a miss the target is cleared before the asynchronous request is queued, so a
				// previous image doesn't stay visible.
				Paint paint = v_2.h;
				target.setImageDrawable(null);

				if (target.getDrawable() instanceof Animatable) {
					((Animatable) target.getDrawable()).start();
				}
				// The action carries imageHandler, which receives the result when the load
				// completes.
				k_2 action = new k_2(requestCreator.a, target, request,
						key, imageHandler);

				u_2 picassoForThisAction = requestCreator.a;
				picassoForThisAction.c(action);
			}
		} else {
			throw new IllegalStateException("Method call should happen from the main thread.");
		}


		OfferDialogBinding offerDialogBinding3 = binding;
		Intrinsics.checkNotNull(offerDialogBinding3);
		// The close listener is set after the load starts, so the button works while the image is
		// still loading.
		offerDialogBinding3.imgClose.setOnClickListener(new MultiClickListener(this, 2));
	}
}
