/*
 * Lets the user pick a video, checks it, and uploads it with a description as a multipart form
 * while a horizontal progress dialog shows the percentage sent. btnSelectVideo asks for
 * read-storage permission on API 23 and up, or opens a chooser; onActivityResult turns the
 * returned Uri into a file path through getPath and keeps only .mp4, .3gp or .avi files of at most
 * 100 MB in mVideoPath and mUriVideo. btnSubmit needs a description and a stored path, wraps the
 * file in a ProgressRequestBody whose callbacks drive the dialog, adds the JSON request data and
 * sends it. onSuccess or onApiError then close the dialog, and a success also clears the selection
 * and finishes the activity.
 */
package com.galrovik.ashokgujjar.video;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galrovik.ashokgujjar.App;
import com.galrovik.ashokgujjar.AppBaseActivity;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.network.ApiClient;
import com.galrovik.ashokgujjar.network.ApiError;
import com.galrovik.ashokgujjar.network.RestApiCallback;
import com.galrovik.ashokgujjar.utils.BaseResponse;
import com.galrovik.ashokgujjar.utils.Common;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.PathUtil;
import com.galrovik.ashokgujjar.utils.StringUtils;
import com.galrovik.ashokgujjar.video.model.UploadVideoRequest;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadVideoActivity extends AppBaseActivity implements RestApiCallback<Object, ApiError<Object>>,
        ProgressRequestBody.UploadCallbacks {

    /**
     * Size in bytes of the picked media, read from PathUtil.getMediaSize during selection and used
     * in this class only for the 100 MB limit.
     */
    long mFileSize;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edtDescription)
    EditText edtDescription;

    /**
     * Content Uri returned by the picker; it is set together with mVideoPath and cleared together
     * with it by clearVideo.
     */
    Uri mUriVideo;

    @BindView(R.id.selectedVideoPath)
    TextView txtVideoPath;

    @BindView(R.id.tilDescription)
    TextInputLayout tilDescription;

    ProgressDialog progressDialog;
    /**
     * Absolute path of the chosen video; an empty string means nothing is selected, which is the
     * state btnSubmit checks before building a request.
     */
    String mVideoPath = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_video);
        ButterKnife.bind(this);
        setToolbar(toolbar);
        setTitle("Upload Video");
        // The dialog is created once here and reused by showProgressBar, onProgressUpdate,
        // onFinish and hideProgressBar, so each of them can rely on it being non-null.
        progressDialog = new ProgressDialog(UploadVideoActivity.this);

    }


    @OnClick(R.id.btnSubmit)
    public void btnSubmit() {
        // Any earlier error is cleared first, so a field that is now filled stops showing it.
        tilDescription.setErrorEnabled(false);
        // The description is checked before the file, so an empty description with no video shows
        // the field error rather than the "Select a video" toast.
        if (StringUtils.isEmpty(edtDescription.getText().toString())) {
            tilDescription.setErrorEnabled(true);
            tilDescription.setError("Field is required");
            tilDescription.requestFocus();
        } else {
            MultipartBody.Builder builder = new MultipartBody.Builder();

            if (!StringUtils.isEmpty(mVideoPath)) {
                File mFile = new File(mVideoPath);
                RequestBody mRequestBody = RequestBody.create(MediaType.parse(Common.getMimeType(mVideoPath)), mFile);
                // Passing this as the UploadCallbacks lets the body report back through
                // onProgressUpdate, onError and onFinish while the file is sent.
                ProgressRequestBody fileBody = new ProgressRequestBody(mFile, this);
                // The file part carries the file's own name as its multipart filename.
                builder.addFormDataPart(Constants.ApiKeys.UPLOAD_VIDEO, mFile.getName(), fileBody);

                try {
                    // Password, description and device id travel as one JSON string in the
                    // VIDEO_DATA form field, next to the file part.
                    UploadVideoRequest uploadVideoRequest = new UploadVideoRequest();
                    uploadVideoRequest.setPassword(Common.getPassword(this));
                    uploadVideoRequest.setDescription(edtDescription.getText().toString());
                    uploadVideoRequest.setDevice_id(Common.getDeviceId(this));

                    Gson gson = new Gson();
                    builder.addFormDataPart(Constants.ApiKeys.VIDEO_DATA, gson.toJson(uploadVideoRequest));
                    builder.setType(MultipartBody.FORM);
                    // The network check comes after the body is built; with no connection nothing
                    // is sent and the selection is kept, so the user can tap again.
                    if (Common.isNetworkAvailable(this)) {
                        showProgressBar();
                        // The reply comes back through onSuccess or onApiError with the intent
                        // code ApiClient.VIDEO_UPLOAD.
                        App.getAppInstance().getRestApis().uploadVideo(builder.build(), this);
                    } else {
                        Toast.makeText(this, R.string.error_no_internet_connection, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(this, "Select a video", Toast.LENGTH_SHORT).show();
            }
        }
    }


    @Override
    public void onSuccess(int intentCode, Object object) {
        // A null response is reported as a client error; the dialog closes but the selection and
        // the activity stay.
        if (object == null) {
            hideProgressBar();
            Toast.makeText(this, App.getAppInstance().getString(R.string.error_network_client_error), Toast.LENGTH_SHORT).show();
        } else {
            switch (intentCode) {
                case ApiClient.VIDEO_UPLOAD:
                    hideProgressBar();
                    // The server's message from BaseResponse is shown, then the selection is reset
                    // and the activity closes.
                    Toast.makeText(this, ((BaseResponse) object).getMessage(), Toast.LENGTH_SHORT).show();
                    clearVideo();
                    finish();
                    break;
            }
        }
    }


    @OnClick(R.id.btnSelectVideo)
    public void btnSelectVideo() {
        // Runtime permissions exist only from API 23, so older versions open the picker at once;
        // after a request the picker is not opened here and needs another tap.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkPermissionForReadExternalStorage()) {
                selectVideo();
            } else {
                try {
                    requestPermissionForReadExternalStorage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            selectVideo();
        }
    }


    /**
     * A maximum of 100 matches the percentage passed to onProgressUpdate, and the dialog cannot be
     * cancelled while the upload runs.
     */
    public void showProgressBar() {
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.setTitle("Video is uploading");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();
    }

    @Override
    public void hideProgressBar() {
        // The isShowing guard lets this be called more than once, as onFinish does, without
        // dismissing twice.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * Returns to the empty selection state that btnSubmit checks, and hides the file-name label.
     */
    private void clearVideo() {
        mVideoPath = "";
        mUriVideo = null;
        txtVideoPath.setText("");
        txtVideoPath.setVisibility(View.GONE);
    }


    @Override
    public void onProgressUpdate(int percentage) {
        // Progress is ignored once the dialog is closed, for example after onApiError has hidden
        // it.
        if (progressDialog.isShowing()) {
            progressDialog.setProgress(percentage);
        }
    }


    @Override
    public void onError() {
        Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onFinish() {
        // When the body finishes, the bar is filled, closed and the selection cleared, but only
        // while the dialog is still showing.
        if (progressDialog.isShowing()) {
            progressDialog.setProgress(100);
            progressDialog.dismiss();
            clearVideo();
        }
        hideProgressBar();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 100 is the request code that selectVideo passes to the chooser.
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    mUriVideo = data.getData();
                    // getPath gives null when the media store has no matching row or no path for
                    // the document id.
                    mVideoPath = getPath(mUriVideo);
                    if (mVideoPath == null) {
                        Toast.makeText(this, "Invalid video format", Toast.LENGTH_SHORT).show();
                        clearVideo();
                    } else {
                        File videoFile = new File(mVideoPath);
                        // Only these three extensions pass; any other file clears the selection
                        // without a message, so movie.mkv ends with nothing selected.
                        if (videoFile.toString().endsWith(".mp4") || videoFile.toString().endsWith(".3gp") || videoFile.toString().endsWith(".avi")) {
                            txtVideoPath.setVisibility(View.VISIBLE);
                            txtVideoPath.setText(new File(mVideoPath).getName());
                            if (!StringUtils.isEmpty(mVideoPath)) {
                                mFileSize = PathUtil.getMediaSize(this, mUriVideo);
                                // Integer division truncates, so a file of 100.9 MB becomes 100
                                // and is accepted, while 101 MB becomes 101 and is rejected.
                                long fileSizeInMB = mFileSize / 1024 / 1024;
                                if (fileSizeInMB > 100) {
                                    Toast.makeText(this, "You cannot upload more than 100 MB file.", Toast.LENGTH_SHORT).show();
                                    clearVideo();
                                } else {
                                    mUriVideo = data.getData();
                                }
                            } else {
                                clearVideo();
                            }
                        } else {
                            clearVideo();
                        }
                    }
                }
                break;


            default:
                break;
        }
    }


    void selectVideo() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Video"), 100);
    }


    public boolean checkPermissionForReadExternalStorage() {
        int result = 0;
        // Below API 23 this returns false, but btnSelectVideo calls it only on 23 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            result = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            return result == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }


    public void requestPermissionForReadExternalStorage() {
        try {
            // Request code 101; an exception is logged and rethrown, and the catch in
            // btnSelectVideo handles it.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }


    @Override
    public void onApiError(int intentCode, @NonNull ApiError<Object> apiError) {
        // Only String error payloads are shown and close the dialog; other payloads pass through
        // without any action here.
        if (apiError.getError() instanceof String) {
            switch (intentCode) {
                case ApiClient.VIDEO_UPLOAD:
                    hideProgressBar();
                    Toast.makeText(this, (String) apiError.getError(), Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    // Resolves the picked document's id to its file path in the external video media store
    public String getPath(Uri uri) {

        String selectedVideoPath;

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        cursor.moveToFirst();

        String document_id = cursor.getString(0);
        // Keeps the text after the last colon, so an id of the form video:1234 becomes 1234; an id
        // with no colon stays whole, because lastIndexOf gives -1 and substring starts at 0.
        document_id = document_id.substring(document_id.lastIndexOf(":") + 1);
        cursor.close();

        // The id is passed as a bound selection argument. The DATA column of the first matching
        // row is returned, which may be null, as is an id that the media store does not hold.
        cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, MediaStore.Video.Media._ID + " = ? ", new String[]{document_id}, null);
        selectedVideoPath = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)) : null;
        cursor.close();
        return selectedVideoPath;
    }
}
