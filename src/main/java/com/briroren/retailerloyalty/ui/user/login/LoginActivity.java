/*
 * Validates the number and password, sends them through LoginViewModel, and handles the reply in
 * the static onResponse, which works on the activity it is given. The login button is disabled
 * while a call is pending and enabled again by onResponse on every outcome. Two text links start
 * ForgotPasswordActivity and CreateAccountActivity on top of this screen, which stays in the task
 * beneath them.
 */
package com.briroren.retailerloyalty.ui.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.briroren.retailerloyalty.R;
import com.briroren.retailerloyalty.common.CommonResponseModel;
import com.briroren.retailerloyalty.ui.MainActivity;
import com.briroren.retailerloyalty.ui.user.createaccount.activity.CreateAccountActivity;
import com.briroren.retailerloyalty.ui.user.forgotpassword.activity.ForgotPasswordActivity;
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel;

import app.support.DelegatingCallback;
import app.ui.InjectableActivity;

/**
 * Mobile number and password. The reply comes back through DelegatingCallback kind 0 to
 * onResponse, which keeps the user and the tokens and opens the main screen.
 */
public final class LoginActivity extends InjectableActivity {
    public LoginViewModel viewModel;
    public EditText etMobile;
    public EditText etPassword;
    public Button btnLogin;
    public ProgressBar progressBar;

    public LoginActivity() {
        super(7);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        etMobile = findViewById(R.id.et_mobile);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
        progressBar = findViewById(R.id.progress_login);
        btnLogin.setOnClickListener(v -> login());
        ((TextView) findViewById(R.id.tv_forgot_password)).setOnClickListener(
                v -> startActivity(new Intent(this, ForgotPasswordActivity.class)));
        ((TextView) findViewById(R.id.tv_create_account)).setOnClickListener(
                v -> startActivity(new Intent(this, CreateAccountActivity.class)));
    }

    private void login() {
        // The number is trimmed and the password is not, so spaces in or around a password are
        // sent exactly as typed.
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString();
        // The number is checked first, so when both fields are empty only the number shows an
        // error.
        if (mobile.isEmpty()) {
            etMobile.setError(getString(R.string.login_enter_mobile));
            return;
        }
        if (password.isEmpty()) {
            etPassword.setError(getString(R.string.login_enter_password));
            return;
        }
        btnLogin.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        viewModel.login(mobile, password).observe(this, new DelegatingCallback(this, 0));
    }

    public static void onResponse(LoginActivity loginActivity, CommonResponseModel response) {
        loginActivity.btnLogin.setEnabled(true);
        loginActivity.progressBar.setVisibility(View.GONE);
        // All three must hold to log in. A reply with success true but no data falls through to
        // the error toast below.
        if (response != null && response.getSuccess() && response.getResponseData() != null) {
            loginActivity.viewModel.repo.saveLogin((LoginResponseModel) response.getResponseData());
            Intent intent = new Intent(loginActivity, MainActivity.class);
            // NEW_TASK combined with CLEAR_TASK empties the task before MainActivity starts, so
            // Back from the main screen cannot return to this screen or to any screen opened from
            // it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginActivity.startActivity(intent);
            loginActivity.finish();
            return;
        }
        // The same fallback as ForgotPasswordActivity.errorMessage, written inline. No response,
        // no error or a null message all end in the generic login_failed text.
        String message = null;
        if (response != null && response.getError() != null) {
            message = response.getError().getMessageToUser();
        }
        if (message == null) {
            message = loginActivity.getString(R.string.login_failed);
        }
        Toast.makeText(loginActivity, message, Toast.LENGTH_LONG).show();
    }
}
