/*
 * Collects and checks the sign-up form, sends it to the REST layer, and returns the outcome to
 * whichever screen started this activity. A tap on the sign-up button validates the fields in a
 * fixed order and, when all pass and a network is available, builds a RegisterRequest and sends it
 * with this activity as the callback. The reply comes back through onSuccess or onApiError, both
 * keyed on the tag REGISTER. On success, the returned password goes back as a result extra. The
 * date-of-birth field is filled only through a date picker, not by typing.
 */
package com.galrovik.ashokgujjar.login;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.login.model.RegisterRequest;
import com.galrovik.ashokgujjar.login.model.RegisterResponse;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.StringUtils;

import java.util.Calendar;

public class RegisterActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtPhoneNo)
    EditText edtPhoneNo;
    @BindView(R.id.edtDoB)
    EditText edtDoB;
    @BindView(R.id.tilFirstName)
    TextInputLayout tilFirstName;
    @BindView(R.id.tilLastName)
    TextInputLayout tilLastName;
    @BindView(R.id.tilEmail)
    TextInputLayout tilEmail;
    @BindView(R.id.tilPhoneNo)
    TextInputLayout tilPhoneNo;
    @BindView(R.id.tilDoB)
    TextInputLayout tilDoB;
    @BindView(R.id.edtSchool)
    EditText edtSchool;
    @BindView(R.id.tilSchool)
    TextInputLayout tilSchool;
    @BindView(R.id.edtStd)
    EditText edtStd;
    @BindView(R.id.tilStd)
    TextInputLayout tilStd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout; before this call they are all null.
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Sign up");
    }

    @OnClick(R.id.btnSignUp)
    public void onViewClicked() {
        // Every error is cleared first so a message from an earlier failed attempt does not stay
        // on a field that is now filled.
        tilFirstName.setErrorEnabled(false);
        tilLastName.setErrorEnabled(false);
        tilEmail.setErrorEnabled(false);
        tilPhoneNo.setErrorEnabled(false);
        tilDoB.setErrorEnabled(false);
        tilSchool.setErrorEnabled(false);
        tilStd.setErrorEnabled(false);
        // The checks form an else-if chain, so only the first failing field gets an error and
        // focus. For example, with both names empty, only first name is flagged.
        if (StringUtils.isEmpty(edtFirstName.getText().toString())) {
            tilFirstName.setErrorEnabled(true);
            tilFirstName.setError("Please enter first name");
            tilFirstName.requestFocus();
        } else if (StringUtils.isEmpty(edtLastName.getText().toString())) {
            tilLastName.setErrorEnabled(true);
            tilLastName.setError("Please enter last name");
            tilLastName.requestFocus();
        } else if (StringUtils.isEmpty(edtEmail.getText().toString())) {
            tilEmail.setErrorEnabled(true);
            tilEmail.setError("Please enter email");
            tilEmail.requestFocus();
        } else if (!StringUtils.isValidEmail(edtEmail.getText().toString())) {
            tilEmail.setErrorEnabled(true);
            tilEmail.setError("Please enter valid email");
            tilEmail.requestFocus();
        } else if (StringUtils.isEmpty(edtPhoneNo.getText().toString())) {
            tilPhoneNo.setErrorEnabled(true);
            tilPhoneNo.setError("Please enter phone number");
            tilPhoneNo.requestFocus();
        } else if (StringUtils.isEmpty(edtDoB.getText().toString())) {
            tilDoB.setErrorEnabled(true);
            tilDoB.setError("Please enter DoB");
            tilDoB.requestFocus();
        } else if (StringUtils.isEmpty(edtSchool.getText().toString())) {
            tilSchool.setErrorEnabled(true);
            tilSchool.setError("Please enter school");
            tilSchool.requestFocus();
        } else if (StringUtils.isEmpty(edtStd.getText().toString())) {
            tilStd.setErrorEnabled(true);
            tilStd.setError("Please enter standard");
            tilStd.requestFocus();
        } else {
            // With no connection the request is never built and no progress bar is shown, so no
            // callback is pending.
            if (Common.isNetworkAvailable(this)) {
                RegisterRequest registerRequest = new RegisterRequest();
                registerRequest.setFirstName(edtFirstName.getText().toString());
                registerRequest.setLastName(edtLastName.getText().toString());
                registerRequest.setEmail(edtEmail.getText().toString());
                registerRequest.setPhoneNo(edtPhoneNo.getText().toString());
                registerRequest.setDob(edtDoB.getText().toString());
                // Device id and type come from the device, not the form, so they are sent even
                // though the user never sees them.
                registerRequest.setDeviceId(Common.getDeviceId(this));
                registerRequest.setDeviceType("android");
                registerRequest.setSchool(edtSchool.getText().toString());
                registerRequest.setStd(edtStd.getText().toString());
                // The progress bar opened here is closed on an empty reply and in the REGISTER
                // branches of onSuccess and onApiError.
                showProgressBar(this);
                App.getAppInstance().getRestApis().userRegister(registerRequest, this);
            } else {
                Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onSuccess(int CallbackTag, Object validResponse) {
        if (validResponse == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (CallbackTag) {
            // register request tag
            case ApiClient.REGISTER:
                hideProgressBar();
                // The response's password is passed back to the caller as the "password" extra
                // with RESULT_OK. The caller must have started this screen for a result to receive
                // it.
                String password = ((RegisterResponse) validResponse).getPassword();
                Intent intent = new Intent();
                intent.putExtra("password", password);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @OnClick(R.id.edtDoB)
    public void edtDoB() {
        getDate(edtDoB);
    }

    public void getDate(final EditText view) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based and is passed to Common.getDateFormat
                        // unchanged along with day and year.
                        view.setText(Common.getDateFormat(dayOfMonth,monthOfYear,year));

                    }
                }, mYear, mMonth, mDay);
        // Capping the picker one second before now keeps today and past days selectable but rules
        // out any future date of birth.
        dpd.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        dpd.show();
    }

    @Override
    public void onApiError(int CallbackTag, @NonNull ApiError<Object> apiError) {
        // Only String errors reach the user as a toast. An error of any other type, or a tag other
        // than REGISTER, leads to no action here.
        if (apiError.getError() instanceof String) {
            switch (CallbackTag) {
                // register request tag
                case ApiClient.REGISTER:
                    hideProgressBar();
                    Toast.makeText(this, (String) apiError.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
