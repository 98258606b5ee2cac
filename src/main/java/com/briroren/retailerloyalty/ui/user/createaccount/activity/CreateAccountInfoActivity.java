/*
 * Builds the shop profile from the form and hands it to CreateAccountInfoPostActivity. onCreate
 * reads the mobile number carried from the earlier step, wires the views and prefills names from
 * the profile LiveData. Next checks the required names and a marked location, then fills a
 * ProfilePostRequestModel kept in model. When a WhatsApp number was typed, it asks the server
 * whether that number belongs to an account before openPostScreen passes model on. The location
 * comes back from CheckInMapActivity through onActivityResult, once the fine-location permission
 * is held or has been requested.
 */
package com.briroren.retailerloyalty.ui.user.createaccount.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ProfilePostRequestModel;
import com.briroren.retailerloyalty.ui.user.createaccount.model.ValidateNumberResponseModel;
import com.briroren.retailerloyalty.ui.user.createaccount.viewmodel.CreateAccountInfoViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Third step of sign-up: the shop's name, owner, contacts, address and location (marked on
 * CheckInMapActivity). The numbers typed must not be another account's; then the photo and terms
 * screen takes the profile as extra "profile".
 */
public final class CreateAccountInfoActivity extends Hilt_CreateAccountInfoActivity {
    /**
     * REQUEST_LOCATION_PERMISSION tags the permission request and REQUEST_MAP tags the map screen;
     * the two callbacks below act only on their own code.
     */
    public static final int REQUEST_LOCATION_PERMISSION = 101;
    public static final int REQUEST_MAP = 102;

    public CreateAccountInfoViewModel viewModel;
    public EditText etShopName, etOwnerName, etEmail, etWhatsapp, etAddress, etPincode;
    public TextView tvDob, tvLocation;
    public Button btnNext;
    public ProgressBar progressBar;
    /**
     * Set in onCreate from the "mobile" extra, and it becomes the profile's contact number.
     */
    public String mobile;
    /**
     * These are strings returned by CheckInMapActivity. lat stays null until a location is marked,
     * which Next requires, and accuracy is null when the point was tapped.
     */
    public String lat, lng, accuracy;
    /**
     * Next builds this and openPostScreen reads it, so it holds the form as last submitted.
     */
    public ProfilePostRequestModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_info);
        setTitle(R.string.signup_info_title);
        viewModel = new ViewModelProvider(this).get(CreateAccountInfoViewModel.class);
        mobile = getIntent().getStringExtra("mobile");
        etShopName = findViewById(R.id.et_shop_name);
        etOwnerName = findViewById(R.id.et_owner_name);
        etEmail = findViewById(R.id.et_email);
        etWhatsapp = findViewById(R.id.et_whatsapp);
        etAddress = findViewById(R.id.et_address);
        etPincode = findViewById(R.id.et_pincode);
        tvDob = findViewById(R.id.tv_dob);
        tvLocation = findViewById(R.id.tv_location);
        btnNext = findViewById(R.id.btn_next);
        progressBar = findViewById(R.id.progress_info);
        btnNext.setOnClickListener(new CreateAccountInfoClickListener(this, 0));
        findViewById(R.id.btn_location).setOnClickListener(new CreateAccountInfoClickListener(this, 1));
        tvDob.setOnClickListener(new CreateAccountInfoClickListener(this, 2));
        tvLocation.setOnClickListener(new CreateAccountInfoClickListener(this, 3));
        findViewById(R.id.ll_info).setOnClickListener(new CreateAccountInfoClickListener(this, 4));
        viewModel.getProfile().observe(this, new CreateAccountInfoObserver(this, 1));
    }

    /** Next: the required fields, then the numbers are checked with the server. */
    public static void onNextClick(CreateAccountInfoActivity activity, View view) {
        // The non-short-circuit & runs both checks, so both empty fields show an error at once
        // instead of only the first.
        boolean ok = required(activity, activity.etShopName) & required(activity, activity.etOwnerName);
        if (!ok) {
            return;
        }
        if (activity.lat == null) {
            Toast.makeText(activity, R.string.signup_mark_location_first, Toast.LENGTH_LONG).show();
            return;
        }
        ProfilePostRequestModel model = new ProfilePostRequestModel();
        model.setName(text(activity.etShopName));
        model.setOwnerName(text(activity.etOwnerName));
        model.setEmail(text(activity.etEmail));
        model.setWhatsappNumber(text(activity.etWhatsapp));
        model.setAddress(text(activity.etAddress));
        model.setPincode(text(activity.etPincode));
        model.setContactNumber(activity.mobile);
        // The date is taken exactly as the view shows it, which is yyyy-MM-dd once a date has been
        // picked.
        model.setDob(activity.tvDob.getText().toString());
        model.setLat(activity.lat);
        model.setLong(activity.lng);
        model.setLat_long_accuracy(activity.accuracy);
        activity.model = model;
        List<String> numbers = new ArrayList<>();
        // Only the WhatsApp number is checked, and only when it was typed; an empty one skips the
        // server and goes straight on.
        if (!model.getWhatsappNumber().isEmpty()) {
            numbers.add(model.getWhatsappNumber());
        }
        if (numbers.isEmpty()) {
            activity.openPostScreen();
            return;
        }
        // The button stays locked until onNumbersResponse re-enables it.
        activity.btnNext.setEnabled(false);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.viewModel.validateNumbers(numbers).observe(activity, new CreateAccountInfoObserver(activity, 0));
    }

    /** Mark the shop's location: asks for the location permission first when it is not held. */
    public static void onMarkLocationClick(CreateAccountInfoActivity activity, View view) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is held, the map opens at once, and its result arrives in
            // onActivityResult under REQUEST_MAP.
            activity.startActivityForResult(new Intent(activity, CheckInMapActivity.class), REQUEST_MAP);
            return;
        }
        // Without the permission, a dialog explains why it is needed. Allow requests the
        // permission, and Close, which has no listener, just dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.signup_location_permission_title)
                .setMessage(R.string.signup_location_permission_message)
                .setPositiveButton(R.string.signup_allow, new LocationDialogClickListener(activity, 0))
                .setNegativeButton(R.string.signup_close, null)
                .show();
    }

    /** Date of birth. */
    public static void onDateOfBirthClick(CreateAccountInfoActivity activity, View view) {
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog months count from 0, hence month + 1: picking 5 March 1994 gives month
        // 2 and the text "1994-03-05". The picker opens 30 years before today.
        new DatePickerDialog(activity, (picker, year, month, day) -> activity.tvDob.setText(
                String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR) - 30, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** The location line opens the map as the button does. */
    public static void onLocationLineClick(CreateAccountInfoActivity activity, View view) {
        onMarkLocationClick(activity, view);
    }

    /** A tap outside the fields hides the keyboard. */
    public static void onOutsideClick(CreateAccountInfoActivity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** The permission dialog's "Allow". */
    public static void onAllowLocationClick(CreateAccountInfoActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        // Both fine and coarse location are requested, and onRequestPermissionsResult looks only
        // at the first result, which is fine location.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
    }

    /** Reply to the number check: a number of another account is refused. */
    public static void onNumbersResponse(CreateAccountInfoActivity activity, CommonResponseModel response) {
        // The form is re-enabled first, so every outcome below leaves it usable again.
        activity.btnNext.setEnabled(true);
        activity.progressBar.setVisibility(View.GONE);
        if (response == null || !response.getSuccess() || response.getResponseData() == null) {
            onFailure(activity, response);
            return;
        }
        // The first number found to exist stops the flow with an error on the WhatsApp field,
        // which is the only number checked. An empty result list counts as all clear.
        for (ValidateNumberResponseModel.Result result : ((ValidateNumberResponseModel) response.getResponseData()).getResults()) {
            if (result.getExists()) {
                activity.etWhatsapp.setError(activity.getString(R.string.signup_number_registered));
                return;
            }
        }
        activity.openPostScreen();
    }

    /** The account's profile so far: names already known are filled in. */
    public static void onProfileResponse(CreateAccountInfoActivity activity, CommonResponseModel response) {
        if (response == null || response.getResponseData() == null) {
            return;
        }
        GetProfileModel profile = (GetProfileModel) response.getResponseData();
        // Names are filled only into empty fields, so a reply arriving after the user has started
        // typing does not overwrite their input.
        if (profile.getName() != null && activity.etShopName.getText().length() == 0) {
            activity.etShopName.setText(profile.getName());
        }
        if (profile.getOwnerName() != null && activity.etOwnerName.getText().length() == 0) {
            activity.etOwnerName.setText(profile.getOwnerName());
        }
    }

    /** A failed reply: the server's message. */
    public static void onFailure(CreateAccountInfoActivity activity, CommonResponseModel response) {
        Toast.makeText(activity, CreateAccountActivity.errorMessage(activity, response), Toast.LENGTH_LONG).show();
    }

    void openPostScreen() {
        Intent intent = new Intent(this, CreateAccountInfoPostActivity.class);
        // Both callers, Next and the number-check reply, run after model is set, so the extra
        // carries the current form.
        intent.putExtra("profile", model);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, which is fine location given its place in the request. A
        // denial leaves the screen as it was.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(this, CheckInMapActivity.class), REQUEST_MAP);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled map or missing data keeps any location marked before.
        if (requestCode == REQUEST_MAP && resultCode == RESULT_OK && data != null) {
            lat = data.getStringExtra("lat");
            lng = data.getStringExtra("long");
            accuracy = data.getStringExtra("accuracy");
            // Shown with the same signup_location_value format the map screen uses.
            tvLocation.setText(getString(R.string.signup_location_value, lat, lng));
        }
    }

    /**
     * Sets the field's error and returns false on blank input. Spaces alone count as blank because
     * text trims.
     */
    private static boolean required(CreateAccountInfoActivity activity, EditText field) {
        if (text(field).isEmpty()) {
            field.setError(activity.getString(R.string.signup_required));
            return false;
        }
        return true;
    }

    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
