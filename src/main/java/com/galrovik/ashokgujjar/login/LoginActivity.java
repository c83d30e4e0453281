/*
 * Signs a user in with a PIN and routes by role. onBtnLoginClicked validates the PIN and posts a
 * LoginRequest with the device id. onSuccess stores the returned user details and the PIN through
 * SharedPrefUtils, then opens UserDashboardActivity or AdminDashboardActivity by user type.
 * onResume reads the same stored values to skip this screen when a session exists, and the sign-up
 * screen can hand back a password that pre-fills the field.
 */
package com.galrovik.ashokgujjar.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.login.model.LoginRequest;
import com.galrovik.ashokgujjar.login.model.LoginResponse;
import com.galrovik.ashokgujjar.login.model.LoginUserDetails;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;
import com.galrovik.ashokgujjar.utils.StringUtils;

public class LoginActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.tilPassword)
    TextInputLayout tilPassword;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Login");
        edtPassword.requestFocus();
        // Focus together with SOFT_INPUT_STATE_VISIBLE opens the keyboard on the PIN field as the
        // screen appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Only emptiness is checked; an offline device gets a toast and no request.
     */
    @OnClick(R.id.btnLogin) public void onBtnLoginClicked() {
        tilPassword.setErrorEnabled(false);
        if (StringUtils.isEmpty(edtPassword.getText().toString())) {
            tilPassword.setErrorEnabled(true);
            tilPassword.setError("Please enter pin");
            tilPassword.requestFocus();
        } else if (Common.isNetworkAvailable(LoginActivity.this)) {
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setDevice_id(Common.getDeviceId(LoginActivity.this));
            loginRequest.setPassword(edtPassword.getText().toString());
            showProgressBar(LoginActivity.this);
            App.getAppInstance().getRestApis().userLogin(loginRequest, this);
        } else {
            Toast.makeText(LoginActivity.this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response is a client error for any request id. For LOGIN, missing data or user
     * details fall through to showing the server message instead of logging in.
     */
    @Override public void onSuccess(final int requestId, Object response) {
        if (response == null) {
            hideProgressBar();
            Toast.makeText(LoginActivity.this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else if (requestId == ApiClient.LOGIN){
            hideProgressBar();
            LoginResponse loginResponse = (LoginResponse) response;
            if (loginResponse.getData() != null && loginResponse.getData().getUserDetails() != null) {
                if (loginResponse.getData().getUserDetails() != null) {
                    LoginUserDetails userDetails = loginResponse.getData().getUserDetails();
                    // These keys form the session that onResume reads; the PIN typed here is
                    // stored under PASSWORD.
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.IS_LOGGED_IN, true);
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.USER_ID, userDetails.getId());
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.USER_EMAIL, userDetails.getEmail());
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.FIRST_NAME, userDetails.getFirstName());
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.LAST_NAME, userDetails.getLastName());
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.PASSWORD, edtPassword.getText().toString());
                }
                // Starts from an intent with no component. The type checks ignore case, so "Admin"
                // and "ADMIN" both match, and a type that is neither leaves the component null.
                Intent intent = new Intent();
                if (loginResponse.getData().getUserDetails().getUserType().equalsIgnoreCase("user")) {
                    intent =  new Intent(LoginActivity.this, UserDashboardActivity.class);
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.USER_TYPE, "user");
                }
                if (loginResponse.getData().getUserDetails().getUserType().equalsIgnoreCase("admin")) {
                    intent =  new Intent(LoginActivity.this, AdminDashboardActivity.class);
                    SharedPrefUtils.getInstance(LoginActivity.this).setValue(Constants.SharedPref.USER_TYPE, "admin");
                }
                // For an unrecognised user type the method returns here with IS_LOGGED_IN and the
                // user details already saved and no USER_TYPE written by this call, so the screen
                // stays put.
                if (intent.getComponent() == null) {
                    return;
                }
                // The login data travels as the "loginData" extra, and the flags clear the task so
                // Back from the dashboard cannot return to login.
                intent.putExtra("loginData", loginResponse.getData());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            } else {
                Toast.makeText(LoginActivity.this, loginResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override public void onApiError(final int requestId, @NonNull ApiError<Object> error) {
        if (error.getError() instanceof String) {
            if (requestId == ApiClient.LOGIN) {
                hideProgressBar();
                Toast.makeText(LoginActivity.this, (String) error.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs before super.onResume. If IS_LOGGED_IN is true and USER_TYPE is "user" or "admin" in
     * any case, the matching dashboard opens and this activity finishes. A logged-in flag with no
     * stored type keeps the login screen.
     */
    @Override protected void onResume() {
        if (SharedPrefUtils.getInstance(LoginActivity.this).getBooleanValue(Constants.SharedPref.IS_LOGGED_IN, false)) {
            if (SharedPrefUtils.getInstance(LoginActivity.this).getStringValue(Constants.SharedPref.USER_TYPE, "").equalsIgnoreCase("user")) {
                startActivity(new Intent(LoginActivity.this, UserDashboardActivity.class));
                finish();
            }
            if (SharedPrefUtils.getInstance(LoginActivity.this).getStringValue(Constants.SharedPref.USER_TYPE, "").equalsIgnoreCase("admin")) {
                startActivity(new Intent(LoginActivity.this, AdminDashboardActivity.class));
                finish();
            }
        }
        super.onResume();
    }

    @OnClick(R.id.txtForgotPass) public void txtForgotPass() {
        startActivity(new Intent(LoginActivity.this, ForgotPassActivity.class));
    }

    @OnClick(R.id.txtSignUp) public void txtSignUp() {
        // Request code 1 ties this launch to the check in onActivityResult.
        startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), 1);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request 1 fills the field. A missing "password" extra
        // yields null, which setText shows as empty text.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            edtPassword.setText(data.getStringExtra("password"));
        }
    }
}
