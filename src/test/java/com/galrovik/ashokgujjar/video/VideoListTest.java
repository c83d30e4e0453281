/*
 * Checks the two video lists: the user's gallery, opened from the dashboard, and the admin's list
 * of every user's videos. Videos are put on the server directly by the upload helper, so these
 * tests exercise only the list and player screens. Each list test waits for the RecyclerView's
 * adapter, then compares the row count and the names, taps a row and checks that the player's
 * VideoView got a URL whose download returns the uploaded bytes. The last test feeds faulty
 * replies, and then a success reply with no videos, to both screens.
 */
package com.galrovik.ashokgujjar.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.admin.ViewVideoActivity;
import com.galrovik.ashokgujjar.network.RetrofitClientFactory;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;
import com.galrovik.ashokgujjar.user.VideoPlayerActivity;
import com.galrovik.ashokgujjar.utils.Constants;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest extends AppTestBase {

    /** Uploads a video for the user with that PIN straight to the server, as the upload form does. */
    private void upload(String pin, String name, byte[] bytes) throws Exception {
        // The form has two parts named by the app's constants. The first is the file, sent as
        // video/mp4 with the given name as its file name; the second is JSON text carrying the
        // PIN, with the name reused as the description.
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(Constants.ApiKeys.UPLOAD_VIDEO, name, RequestBody.create(MediaType.parse("video/mp4"), bytes))
                .addFormDataPart(Constants.ApiKeys.VIDEO_DATA, "{\"password\":\"" + pin + "\",\"description\":\"" + name + "\"}")
                .build();
        // Posts to the base URL of the app's Retrofit client plus "upload-video", bypassing the
        // upload screen.
        Request request = new Request.Builder().url(RetrofitClientFactory.mBaseUrl + "upload-video").post(form).build();
        try (Response response = http.newCall(request).execute()) {
            // The upload counts as successful only when the reply JSON contains "status":true. The
            // try-with-resources block closes the response.
            assertTrue(response.body().string().contains("\"status\":true"));
        }
    }

    /**
     * The adapter appears only once the screen's data has arrived, so waiting for it comes before
     * any row count or child is read.
     */
    private static RecyclerView listOf(Activity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        return list;
    }

    /** Taps a row and returns the URL that the player it opens plays. */
    private static String play(Activity screen, RecyclerView list, int row) {
        // Clicking the row view must start the player. next returns that started activity, and its
        // VideoView's URI is read back through the shadow.
        list.getChildAt(row).performClick();
        VideoPlayerActivity player = next(screen, VideoPlayerActivity.class);
        return shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString();
    }

    @Test
    public void galleryListsTheUsersVideosAndPlaysTheTappedOne() throws Exception {
        String pin = signUp("Asha", "9000000061");
        UserDashboardActivity dashboard = logIn(pin, UserDashboardActivity.class);
        click(dashboard, R.id.btnMyVideos);
        // Before any upload, the gallery must show the no-result image.
        VideoGalleryActivity empty = next(dashboard, VideoGalleryActivity.class);
        await(() -> shown(empty, R.id.ivNoResult));

        upload(pin, "algebra.mp4", new byte[]{1, 2, 3});
        upload(pin, "geometry.mp4", new byte[]{4, 5, 6});
        // A fresh gallery is opened after the uploads, because the first one had already loaded
        // the empty list.
        click(dashboard, R.id.btnMyVideos);
        VideoGalleryActivity gallery = next(dashboard, VideoGalleryActivity.class);
        RecyclerView list = listOf(gallery);
        // The rows come in upload order, so geometry.mp4, the second upload, is at index 1.
        assertEquals(2, list.getChildCount());
        assertEquals("geometry.mp4", ((TextView) list.getChildAt(1).findViewById(R.id.txtVideoName)).getText().toString());
        String url = play(gallery, list, 1);
        assertTrue(url.endsWith("/geometry.mp4"));
        assertArrayEquals(new byte[]{4, 5, 6}, get(url));
    }

    @Test
    public void adminSeesEveryUsersVideosAndPlaysTheTappedOne() throws Exception {
        // Two different users upload one video each, so only a list covering all users shows both.
        upload(signUp("Asha", "9000000062"), "algebra.mp4", new byte[]{1, 2, 3});
        upload(signUp("Ravi", "9000000063"), "geometry.mp4", new byte[]{4, 5, 6});

        AdminDashboardActivity admin = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        click(admin, R.id.btnVideos);
        ViewVideoActivity videos = next(admin, ViewVideoActivity.class);
        RecyclerView list = listOf(videos);
        assertEquals(2, list.getChildCount());
        assertEquals("algebra.mp4", ((TextView) list.getChildAt(0).findViewById(R.id.txtVideoName)).getText().toString());
        // The admin asks the server for every video with id -1. The second entry's file_name must
        // be exactly the URL that the player receives.
        JsonObject second = post("view-video", "{\"password\":\"" + ADMIN_PIN + "\",\"id\":-1}")
                .getAsJsonArray("videos").get(1).getAsJsonObject();
        String url = play(videos, list, 1);
        assertEquals(second.get("file_name").getAsString(), url);
        assertArrayEquals(new byte[]{4, 5, 6}, get(url));
    }

    @Test
    public void videoListsShowFaultyRepliesAndAReplyWithoutVideos() throws Exception {
        // The gallery's faulty-reply case goes through the "login" endpoint, while the admin
        // list's goes through "view-video".
        showsFaultyReplies("login", () -> Robolectric.buildActivity(VideoGalleryActivity.class).setup());
        showsFaultyReplies("view-video", () -> Robolectric.buildActivity(ViewVideoActivity.class).setup());

        // A successful reply without a "videos" field must close the progress dialog and leave the
        // list without an adapter.
        reply("view-video", NanoHTTPD.Response.Status.OK, "{\"status\":true,\"message\":\"No videos\"}");
        ViewVideoActivity videos = Robolectric.buildActivity(ViewVideoActivity.class).setup().get();
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(((RecyclerView) videos.findViewById(R.id.recyclerView)).getAdapter());
    }
}
