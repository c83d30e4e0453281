/*
 * Drives the video upload screen under Robolectric. Before each test a user signs up and logs in,
 * and the upload screen is opened from the dashboard; the screen's picker results are answered by
 * a fake content provider registered under the "media" authority. The provider's static map ties a
 * document id to a file path and a reported size. The pick helpers fill that map, grant storage
 * permission, press the select button and hand the picked URI back to the activity. The tests
 * check that an accepted mp4 reaches the server and downloads back byte for byte, that wrong files
 * and sizes are refused without a request being sent, and that faulty server replies leave the
 * screen open.
 */
package com.galrovik.ashokgujjar.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UploadVideoTest extends AppTestBase {

    /** Stands in for the phone's media store: picked documents and their file paths and sizes. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * Keyed by document id, each value holding {file path, size}. Nothing in this class clears
         * it, so new numeric ids are counted on from its current size to keep them distinct.
         */
        static final Map<String, Object[]> items = new HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A query with a selection is a lookup of the file path by the id in args[0]. An
            // unknown id gives a cursor with no rows; a known id gives one row with the stored
            // path, which may be null.
            if (selection != null) {
                MatrixCursor row = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA});
                if (items.containsKey(args[0])) {
                    row.addRow(new Object[]{args[0], items.get(args[0])[0]});
                }
                return row;
            }
            MatrixCursor row = new MatrixCursor(new String[]{"document_id", OpenableColumns.SIZE});
            row.addRow(new Object[]{"video:" + uri.getLastPathSegment(), items.get(uri.getLastPathSegment())[1]});
            return row;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private String pin;
    private UploadVideoActivity upload;

    @Before
    public void openUploadScreen() throws Exception {
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        // The PIN from sign-up is kept because the first test later posts it to the server to read
        // back the user's videos.
        pin = signUp("Asha", "9000000051");
        UserDashboardActivity dashboard = logIn(pin, UserDashboardActivity.class);
        click(dashboard, R.id.btnUploadVideo);
        upload = next(dashboard, UploadVideoActivity.class);
    }

    /** Picks the file through the stand-in media store, reporting the given size. */
    private void pick(File file, long size) {
        // The next id is one more than the entry count, e.g. with two entries already stored the
        // file gets id "3".
        String id = String.valueOf(MediaStoreStandIn.items.size() + 1);
        MediaStoreStandIn.items.put(id, new Object[]{file.getPath(), size});
        pick(id);
    }

    /** Picks the document with that id through the picker. */
    private void pick(String id) {
        // Permission is granted before the click, so the click starts the picker rather than
        // asking for permission; the first test clicks without a grant and expects a permission
        // request instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(upload, R.id.btnSelectVideo);
        // peek leaves the started intent queued so it can be passed to receiveResult; the get call
        // then takes it off and checks that the picker was started with request code 100.
        Intent picker = shadowOf(upload).peekNextStartedActivityForResult().intent;
        assertEquals(100, shadowOf(upload).getNextStartedActivityForResult().requestCode);
        // The last segment of the returned URI is the id that the fake provider looks up for both
        // the size and the path.
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/picked/" + id)));
    }

    @Test
    public void pickedMp4IsUploadedForTheUser() throws Exception {
        // Before any grant, a click on select must request the permission with request code 101.
        click(upload, R.id.btnSelectVideo);
        assertEquals(101, shadowOf(upload).getLastRequestedPermission().requestCode);

        // A fixed seed makes the content repeatable, and the size reported to the picker is the
        // true length of the file.
        byte[] bytes = new byte[300_000];
        new Random(1).nextBytes(bytes);
        // A nanoTime suffix gives each run its own file name, and the screen must show only that
        // name, not the whole path.
        File video = new File(uploadDir.getParentFile(), "lesson" + System.nanoTime() + ".mp4");
        Files.write(video.toPath(), bytes);
        pick(video, bytes.length);
        assertEquals(video.getName(), ((TextView) upload.findViewById(R.id.selectedVideoPath)).getText().toString());

        type(upload, R.id.edtDescription, "Fractions");
        click(upload, R.id.btnSubmit);
        // The upload completes asynchronously, so the test waits for the screen to finish before
        // it checks the toast and that the progress dialog reached 100.
        await(upload::isFinishing);
        assertEquals("Video uploaded", ShadowToast.getTextOfLatestToast());
        assertEquals(100, upload.progressDialog.getProgress());

        // Logging in again returns the user's videos. The first video's URL must download to
        // exactly the bytes written.
        String url = post("login", "{\"password\":\"" + pin + "\"}").getAsJsonObject("data")
                .getAsJsonArray("videos").get(0).getAsJsonObject().get("url").getAsString();
        assertArrayEquals(bytes, get(url));
    }

    @Test
    public void textFileDownloadAndOverSizeVideoAreRefused() throws Exception {
        // A .txt file of an allowed size must not be accepted, so the selected-path view stays
        // hidden.
        File text = File.createTempFile("notes", ".txt");
        pick(text, 10);
        assertFalse(shown(upload, R.id.selectedVideoPath));

        // An entry whose stored path is null must be refused with "Invalid video format".
        MediaStoreStandIn.items.put("msf:downloads", new Object[]{null, 10L});
        pick("msf:downloads");
        assertEquals("Invalid video format", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(upload, R.id.selectedVideoPath));

        File big = File.createTempFile("long", ".mp4");
        // 101 × 1024 × 1024 = 105,906,176 bytes is over the 100 MB limit in the message. Only the
        // reported size counts here, since the temp file itself is empty.
        pick(big, 101L * 1024 * 1024);
        assertEquals("You cannot upload more than 100 MB file.", ShadowToast.getTextOfLatestToast());
        assertFalse(shown(upload, R.id.selectedVideoPath));

        // The server's request count is taken here. Submitting first without a description and
        // then without a video must leave it unchanged.
        int sent = requests.get();
        click(upload, R.id.btnSubmit);
        assertEquals("Field is required", ((TextInputLayout) upload.findViewById(R.id.tilDescription)).getError().toString());
        type(upload, R.id.edtDescription, "Fractions");
        click(upload, R.id.btnSubmit);
        assertEquals("Select a video", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, requests.get());
    }

    @Test
    public void faultyRepliesAreShown() throws Exception {
        File video = File.createTempFile("lesson", ".mp4");
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        type(upload, R.id.edtDescription, "Fractions");
        // The description is typed once, outside the block. The pick and submit inside the block
        // are what send the request that meets the faulty replies.
        showsFaultyReplies("upload-video", () -> {
            pick(video, 3);
            click(upload, R.id.btnSubmit);
        });
        // After the faulty replies the screen must still be open.
        assertFalse(upload.isFinishing());
    }
}
