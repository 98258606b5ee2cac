/*
 * Finishes sign-up by attaching a shop photo and terms acceptance to the profile handed over from
 * the previous step. The photo is copied from the picker's content into a cache file. Terms come
 * first from storage and then from the server, and the server's version wins. Submit runs a chain:
 * it fetches upload keys, compresses the photo for upload, then posts the profile with the photo's
 * URL, and on success Main opens as a new task. Every failure goes through failed, which unlocks
 * Submit.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.privacysandbox.ads.adservices.java.internal.DispatchingCallback;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.helper.awsuploader.AmazonS3Helper;
import com.briroren.retailerloyalty.helper.awsuploader.ImageUploaderUtil;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermElements;
import com.briroren.retailerloyalty.ui.privacyPolicy.model.TermsResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ProfilePostRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoPostViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import app.ui.common.ImageModel;

/**
 * Last step of sign-up: the shop's photo and the terms. Submitting fetches the upload keys,
 * compresses and uploads the photo, posts the profile (extra "profile") and opens Main.
 */
public final class CreateAccountInfoPostActivity extends Hilt_CreateAccountInfoPostActivity {
    public static final int REQUEST_PHOTO = 201;

    public CreateAccountInfoPostViewModel viewModel;
    public ProfilePostRequestModel profile;
    public ImageView ivPhoto;
    public TextView tvTermsPreview;
    public CheckBox cbTerms;
    public View btnSubmit;
    public ProgressBar progressBar;
    /**
     * The cached copy of the picked photo. It is null until a pick succeeds, and Submit refuses to
     * run while it is null.
     */
    public File photoFile;
    /**
     * Starts empty, so the terms dialog is blank until some terms have arrived.
     */
    public String termsText = "";
    /**
     * Set once the server's terms are shown, so a later stored list cannot replace them.
     */
    public boolean serverTermsShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_info_post);
        setTitle(R.string.signup_post_title);
        getLifecycle().addObserver(new AmazonS3Helper(this));
        viewModel = new ViewModelProvider(this).get(CreateAccountInfoPostViewModel.class);
        profile = getIntent().getParcelableExtra("profile");
        // Without the extra, an empty profile is used, so the setters later in the chain have an
        // object to fill.
        if (profile == null) {
            profile = new ProfilePostRequestModel();
        }
        ivPhoto = findViewById(R.id.iv_photo);
        tvTermsPreview = findViewById(R.id.tv_terms_preview);
        cbTerms = findViewById(R.id.cb_terms);
        btnSubmit = findViewById(R.id.btn_submit);
        progressBar = findViewById(R.id.progress_post);
        ivPhoto.setOnClickListener(new CreateAccountInfoPostClickListener(this, 0));
        // Both views get a listener built with the same arguments, so they behave alike.
        findViewById(R.id.tv_add_photo).setOnClickListener(new CreateAccountInfoPostClickListener(this, 0));
        findViewById(R.id.tv_read_terms).setOnClickListener(new CreateAccountInfoPostClickListener(this, 1));
        btnSubmit.setOnClickListener(new CreateAccountInfoPostClickListener(this, 2));
        viewModel.getTermListDb().observe(this, new CreateAccountInfoPostObserver(this, 0));
        viewModel.getTermsList().observe(this, new CreateAccountInfoPostObserver(this, 1));
    }

    /** Add photo: the shop's picture from the gallery or files. */
    public static void onAddPhotoClick(CreateAccountInfoPostActivity activity, View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PHOTO);
    }

    /** Read the terms. */
    public static void onReadTermsClick(CreateAccountInfoPostActivity activity, View view) {
        Dialog dialog = new Dialog(activity);
        // onAcceptTermsClick casts the owner activity back to reach the checkbox; without this
        // call, getOwnerActivity would return null there.
        dialog.setOwnerActivity(activity);
        dialog.setContentView(R.layout.dialog_terms);
        ((TextView) dialog.findViewById(R.id.tv_terms_body)).setText(activity.termsText);
        dialog.findViewById(R.id.btn_accept_terms).setOnClickListener(new DialogClickListener(dialog, 0));
        dialog.findViewById(R.id.btn_close_terms).setOnClickListener(new DialogClickListener(dialog, 1));
        dialog.show();
    }

    /** The terms dialog's "Accept". */
    public static void onAcceptTermsClick(Dialog dialog, View view) {
        ((CreateAccountInfoPostActivity) dialog.getOwnerActivity()).cbTerms.setChecked(true);
        dialog.dismiss();
    }

    /** Submit: the upload keys first. */
    public static void onSubmitClick(CreateAccountInfoPostActivity activity, View view) {
        // The photo is checked before the terms, so with neither in place the user hears about the
        // photo first.
        if (activity.photoFile == null) {
            Toast.makeText(activity, R.string.signup_choose_photo, Toast.LENGTH_LONG).show();
            return;
        }
        if (!activity.cbTerms.isChecked()) {
            Toast.makeText(activity, R.string.signup_accept_terms_first, Toast.LENGTH_LONG).show();
            return;
        }
        // Submit stays disabled through the whole chain: failed re-enables it, and success
        // finishes the screen.
        activity.btnSubmit.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewModel.getKeys().observe(activity, new CreateAccountInfoPostObserver(activity, 2));
    }

    /** Terms stored by an earlier visit, shown until the server's arrive. */
    public static void onStoredTerms(CreateAccountInfoPostActivity activity, List terms) {
        // Ignored once the server's terms are shown, or when the stored list is empty.
        if (terms != null && !terms.isEmpty() && !activity.serverTermsShown) {
            activity.showTerms(terms);
        }
    }

    /** The server's terms. */
    public static void onTermsResponse(CreateAccountInfoPostActivity activity, CommonResponseModel response) {
        // A reply of any other data type is ignored and leaves the current terms in place.
        if (response == null || !(response.getResponseData() instanceof TermsResponseModel)) {
            return;
        }
        TermsResponseModel terms = (TermsResponseModel) response.getResponseData();
        if (terms.getTermsResponseData() != null && terms.getTermsResponseData().getTermElements() != null) {
            activity.serverTermsShown = true;
            activity.showTerms(terms.getTermsResponseData().getTermElements());
        }
    }

    /** The upload keys: then the photo is compressed and uploaded. */
    public static void onKeysResponse(CreateAccountInfoPostActivity activity, CommonResponseModel response) {
        if (response == null || !response.getSuccess() || response.getResponseData() == null) {
            activity.failed(CreateAccountActivity.errorMessage(activity, response));
            return;
        }
        ArrayList<ImageModel> images = new ArrayList<>();
        // The photo goes in with type "image/jpeg", matching the .jpg cache name it was saved
        // under.
        images.add(new ImageModel(activity.photoFile, "image/jpeg"));
        activity.viewModel.compressImageForAws(activity, images).observe(activity, files -> {
            // A null list from compression counts as a failed upload.
            if (files == null) {
                activity.failed(activity.getString(R.string.signup_upload_failed));
                return;
            }
            // The profile's image is the URL ImageUploaderUtil derives from the local file. Terms
            // acceptance is sent as true because Submit required the checkbox.
            activity.profile.setProfileImage(ImageUploaderUtil.urlOf(activity.photoFile));
            activity.profile.setTermsCondition(true);
            activity.viewModel.postProfile(activity.profile).observe(activity, new DispatchingCallback(17, activity, files));
        });
    }

    /** Reply to the posted profile: the account is ready, Main opens. */
    public static void onInfoPostResponse(CreateAccountInfoPostActivity activity, List files, CommonResponseModel response) {
        if (response == null || !response.getSuccess()) {
            activity.failed(CreateAccountActivity.errorMessage(activity, response));
            return;
        }
        // On success Submit is left disabled, since the screen is finishing.
        activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.signup_done, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK combined with CLEAR_TASK empties the back stack, so Back from Main cannot
        // return to the sign-up screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    void failed(String message) {
        btnSubmit.setEnabled(true);
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    void showTerms(List terms) {
        // Each heading is followed by a newline and each body by a blank line, and trimming drops
        // the trailing one. For example, heading "A" with body "x", then a body "y" alone, gives
        // "A\nx\n\ny".
        StringBuilder text = new StringBuilder();
        for (Object o : terms) {
            // Every element must be a TermElements, or the cast throws.
            TermElements term = (TermElements) o;
            if (term.getHeading() != null) {
                text.append(term.getHeading()).append('\n');
            }
            if (term.getBody() != null) {
                text.append(term.getBody()).append("\n\n");
            }
        }
        termsText = text.toString().trim();
        tvTermsPreview.setText(termsText);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo pick with a content URI is handled; anything else keeps the
        // current photo.
        if (requestCode != REQUEST_PHOTO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The timestamped name gives each pick its own cache file.
        File file = new File(getCacheDir(), "shop_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop, and each chunk of up
            // to 8192 bytes is written as it is read.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            Toast.makeText(this, R.string.signup_choose_photo, Toast.LENGTH_LONG).show();
            return;
        }
        // photoFile is set only after the whole copy has succeeded.
        photoFile = file;
        ivPhoto.setImageURI(Uri.fromFile(file));
    }
}
