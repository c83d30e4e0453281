/*
 * Resets a forgotten PIN. btnSave validates the mobile number and new PIN, then sends a
 * ForgotPassRequest with the device id through the REST client, and this activity receives the
 * result. Both callbacks act on ApiClient.FORGOT_PASS, hide the progress bar and toast the server
 * text. On success, Common.clearPrefAndLogin is called.
 */
package com.galrovik.ashokgujjar.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.login.model.ForgotPassRequest;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.StringUtils;

public class ForgotPassActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.tilMobile)
    TextInputLayout tilMobile;
    @BindView(R.id.edtNewPassword)
    EditText edtNewPassword;
    @BindView(R.id.tilNewPassword)
    TextInputLayout tilNewPassword;
    @BindView(R.id.edtConfirmPassword)
    EditText edtConfirmPassword;
    @BindView(R.id.tilConfirmPassword)
    TextInputLayout tilConfirmPassword;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Forgot Password");
    }

    /**
     * Checks stop at the first failure: empty mobile, empty new PIN, then mismatch. The
     * confirmation has no empty check of its own, but an empty confirm still fails the equals
     * test; for example, "1234" against "" shows the mismatch error.
     */
    @OnClick(R.id.btnSave) public void btnSave() {
        tilMobile.setErrorEnabled(false);
        tilNewPassword.setErrorEnabled(false);
        tilConfirmPassword.setErrorEnabled(false);
        if (StringUtils.isEmpty(edtMobile.getText().toString())) {
            tilMobile.setErrorEnabled(true);
            tilMobile.setError("Please enter mobile");
            tilMobile.requestFocus();
        } else if (StringUtils.isEmpty(edtNewPassword.getText().toString())) {
            tilNewPassword.setErrorEnabled(true);
            tilNewPassword.setError("Please enter new pin");
            tilNewPassword.requestFocus();
        } else if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString()) ) {
            tilConfirmPassword.setErrorEnabled(true);
            tilConfirmPassword.setError("Confirm pin does not match");
            tilConfirmPassword.requestFocus();
        } else if (Common.isNetworkAvailable(ForgotPassActivity.this)) {
            // No current PIN is sent here; the mobile number goes with the device id and the new
            // PIN.
            ForgotPassRequest forgotPassRequest = new ForgotPassRequest();
            forgotPassRequest.setDeviceId(Common.getDeviceId(ForgotPassActivity.this));
            forgotPassRequest.setNewPin(edtNewPassword.getText().toString());
            forgotPassRequest.setMobile_no(edtMobile.getText().toString());
            // The progress bar is hidden again by the matching callback.
            showProgressBar(ForgotPassActivity.this);
            App.getAppInstance().getRestApis().forgotPass(forgotPassRequest, this);
        } else {
            Toast.makeText(ForgotPassActivity.this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response is reported as a client error whatever the id. Otherwise the response is
     * read as a BaseResponse for its message.
     */
    @Override public void onSuccess(final int requestId, Object response) {
        if (response == null) {
            hideProgressBar();
            Toast.makeText(ForgotPassActivity.this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else if (requestId == ApiClient.FORGOT_PASS){
            hideProgressBar();
            Toast.makeText(ForgotPassActivity.this, ((BaseResponse) response).getMessage(), Toast.LENGTH_SHORT).show();
            // Clearing preferences and returning to login is left to Common, so this screen builds
            // no login intent itself.
            Common.clearPrefAndLogin(ForgotPassActivity.this);
        }
    }

    /**
     * Non-String payloads and other request ids are ignored.
     */
    @Override public void onApiError(final int requestId, @NonNull ApiError<Object> error) {
        if (error.getError() instanceof String) {
            if (requestId == ApiClient.FORGOT_PASS) {
                hideProgressBar();
                Toast.makeText(ForgotPassActivity.this, (String) error.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
