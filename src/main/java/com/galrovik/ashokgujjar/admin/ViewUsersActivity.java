/*
 * Admin screen that fetches every user once, when it is created, and shows them with a count.
 * onCreate builds a UserDetailRequest from the stored device id and password. It then shows the
 * progress dialog and calls ApiClient.userDetails with this activity as the callback. The reply
 * arrives in onSuccess or onApiError, which hide the dialog and then fill the list and total or
 * show a toast. Nothing here retries the request or refreshes the list after creation.
 */
package com.galrovik.ashokgujjar.admin;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.model.UserDetailRequest;
import com.galrovik.ashokgujjar.admin.model.UserDetailResponse;
import com.galrovik.ashokgujjar.login.model.LoginUserDetails;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.Common;

import java.util.List;
import java.util.Locale;

/**
 * Lists the registered users with their total. It receives its own API results as callback and
 * handles only request code USER_DETAILS.
 */
public class ViewUsersActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>> {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.totalUsers)
    TextView totalUsers;

    /**
     * Set only when a USER_DETAILS reply arrives, and null until then.
     */
    List<LoginUserDetails> mUsers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_users);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Users");

        // Without a network no request is sent and no dialog is shown, so the list and total stay
        // empty.
        if (Common.isNetworkAvailable(this)) {
            UserDetailRequest userDetailRequest = new UserDetailRequest();
            userDetailRequest.setDeviceId(Common.getDeviceId(this));
            userDetailRequest.setPassword(Common.getPassword(this));
            // The dialog cannot be cancelled by the user; the callbacks below are what hide it.
            showProgressBar(this);
            App.getAppInstance().getRestApis().userDetails(userDetailRequest, this);
        } else {
            Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(int requestCode, Object resultObject) {
        // A null result counts as a client error, whatever the request code.
        if (resultObject == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else {
            switch (requestCode) {
                case ApiClient.USER_DETAILS:
                    hideProgressBar();
                    mUsers = ((UserDetailResponse) resultObject).getData();
                    // Locale.ENGLISH keeps Western digits whatever the device language, so 12
                    // users gives "Total users: 12".
                    totalUsers.setText(String.format(Locale.ENGLISH, "Total users: %d", mUsers.size()));
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Fixed size tells RecyclerView that item changes never resize the
                    // RecyclerView itself.
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setAdapter(new UserListAdapter(this, mUsers));
                    break;
            }
        }
    }

    @Override
    public void onApiError(int requestCode, @NonNull ApiError<Object> error) {
        // Only errors carrying a String are handled; any other error type returns without a toast.
        if (error.getError() instanceof String) {
            switch (requestCode) {
                case ApiClient.USER_DETAILS:
                    hideProgressBar();
                    Toast.makeText(this, (String) error.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }
}
