/*
 * Lets a signed-in user set a new PIN. btnChange validates the two entries, builds a
 * ChangePinRequest with the device id and the stored PIN, and sends it through the app's REST
 * client with this activity as the callback. onSuccess and onApiError act on ApiClient.CHANGE_PIN,
 * hide the progress bar shown before the call, and toast the server's text. A successful change
 * wipes shared preferences and restarts at LoginActivity in a fresh task, so the user logs in
 * again with the new PIN.
 */
package com.galrovik.ashokgujjar.login;

import android.content.Intent;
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
import com.galrovik.ashokgujjar.login.model.ChangePinRequest;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;
import com.galrovik.ashokgujjar.utils.StringUtils;

public class ChangePinActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
        setContentView(R.layout.activity_change_pin);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Change Pin");
    }

    /**
     * Checks run in order and stop at the first failure: empty new PIN, empty confirmation, then
     * mismatch. Errors are cleared first so a corrected field loses its old message. For example,
     * new "1234" with confirm "1243" passes both empty checks and fails the equals test.
     */
    @OnClick(R.id.btnChange) public void btnChange() {
        tilNewPassword.setErrorEnabled(false);
        tilConfirmPassword.setErrorEnabled(false);
        if (StringUtils.isEmpty(edtNewPassword.getText().toString())) {
            tilNewPassword.setErrorEnabled(true);
            tilNewPassword.setError("Please enter pin");
            tilNewPassword.requestFocus();
        } else if (StringUtils.isEmpty(edtConfirmPassword.getText().toString()) ) {
            tilConfirmPassword.setErrorEnabled(true);
            tilConfirmPassword.setError("Please enter confirm pin");
            tilConfirmPassword.requestFocus();
        } else if (!edtNewPassword.getText().toString().equals(edtConfirmPassword.getText().toString()) ) {
            tilConfirmPassword.setErrorEnabled(true);
            tilConfirmPassword.setError("Confirm pin does not match");
            tilConfirmPassword.requestFocus();
        } else if (Common.isNetworkAvailable(ChangePinActivity.this)) {
            ChangePinRequest changePinRequest = new ChangePinRequest();
            changePinRequest.setDeviceId(Common.getDeviceId(ChangePinActivity.this));
            // The current PIN comes from Common.getPassword, not from any field on this screen.
            changePinRequest.setCurrentPin(Common.getPassword(ChangePinActivity.this));
            changePinRequest.setNewPin(edtNewPassword.getText().toString());
            // The progress bar shown here is hidden again in onSuccess or onApiError.
            showProgressBar(ChangePinActivity.this);
            App.getAppInstance().getRestApis().changePin(changePinRequest, this);
        } else {
            Toast.makeText(ChangePinActivity.this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null response is reported as a client error whatever the request id. Otherwise the
     * response is cast to BaseResponse for its message.
     */
    @Override public void onSuccess(final int requestId, Object response) {
        if (response == null) {
            hideProgressBar();
            Toast.makeText(ChangePinActivity.this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else if (requestId == ApiClient.CHANGE_PIN){
            hideProgressBar();
            Toast.makeText(ChangePinActivity.this, ((BaseResponse) response).getMessage(), Toast.LENGTH_SHORT).show();
            // Clearing every preference drops the stored login state, and the two flags empty the
            // back stack so Back cannot return here.
            SharedPrefUtils.getInstance(ChangePinActivity.this).clear();
            Intent intent = new Intent(ChangePinActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    /**
     * Only String payloads for CHANGE_PIN are handled; any other payload leaves the screen
     * unchanged.
     */
    @Override public void onApiError(final int requestId, @NonNull ApiError<Object> error) {
        if (error.getError() instanceof String) {
            if (requestId == ApiClient.CHANGE_PIN) {
                hideProgressBar();
                Toast.makeText(ChangePinActivity.this, (String) error.getError(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
