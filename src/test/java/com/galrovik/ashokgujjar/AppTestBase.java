package com.galrovik.ashokgujjar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.galrovik.ashokgujjar.login.LoginActivity;
import com.galrovik.ashokgujjar.network.RetrofitClientFactory;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.RestServer;

/**
 * Starts the stand-in REST server on a free port of 127.0.0.1 for each test, points the app at
 * it, and drives screens the way a user does.
 */
public abstract class AppTestBase {

    protected static final String ADMIN_PIN = "9999";

    protected RestServer server;
    protected File uploadDir;
    protected final AtomicInteger requests = new AtomicInteger();
    protected final OkHttpClient http = new OkHttpClient();
    /** Replies given once in place of the server's own, by endpoint. */
    protected final Map<String, NanoHTTPD.Response> replies = new ConcurrentHashMap<>();

    @Before
    public void startServer() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("admin.pin", ADMIN_PIN);
        uploadDir = Files.createTempDirectory("uploads").toFile();
        server = new RestServer("127.0.0.1", 0, uploadDir, settings) {
            @Override
            public Response serve(IHTTPSession session) {
                requests.incrementAndGet();
                Response reply = replies.remove(session.getUri().substring(1));
                if (reply == null) {
                    return super.serve(session);
                }
                try {
                    session.parseBody(new HashMap<>());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                return reply;
            }
        };
        server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        RetrofitClientFactory.mBaseUrl = "http://127.0.0.1:" + server.getListeningPort() + "/";
    }

    @After
    public void stopServer() {
        idle();
        server.stop();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as the app's callbacks arrive there. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
        }
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The screen that activity started last, checked to be of class cls and brought up. */
    protected static <T extends Activity> T next(Activity activity, Class<T> cls) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Logs in through the login screen, after the last user logged out, and returns the screen that it opens. */
    protected static <T extends Activity> T logIn(String pin, Class<T> dashboard) throws InterruptedException {
        SharedPrefUtils.getInstance(RuntimeEnvironment.getApplication()).clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtPassword, pin);
        click(login, R.id.btnLogin);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login, dashboard);
    }

    protected void reply(String endpoint, NanoHTTPD.Response.Status status, String json) {
        replies.put(endpoint, NanoHTTPD.newFixedLengthResponse(status, "application/json", json));
    }

    /**
     * Answers the endpoint with a server error, an empty reply and a failure without a message in
     * turn, sending the request each time, and checks that the screen then shows the network error
     * and closes its progress dialog.
     */
    protected void showsFaultyReplies(String endpoint, Runnable send) throws InterruptedException {
        String error = RuntimeEnvironment.getApplication().getString(R.string.error_network_client_error);
        Object[][] faults = {{NanoHTTPD.Response.Status.INTERNAL_ERROR, "{}"},
                {NanoHTTPD.Response.Status.NO_CONTENT, ""}, {NanoHTTPD.Response.Status.OK, "{\"status\":false}"}};
        for (Object[] fault : faults) {
            reply(endpoint, (NanoHTTPD.Response.Status) fault[0], (String) fault[1]);
            ShadowToast.reset();
            send.run();
            await(() -> error.equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Posts JSON to the server directly, for what a test sets up. */
    protected JsonObject post(String endpoint, String json) throws Exception {
        Request request = new Request.Builder().url(RetrofitClientFactory.mBaseUrl + endpoint)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    protected byte[] get(String url) throws Exception {
        try (Response response = http.newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            return response.body().bytes();
        }
    }

    /** Registers a user on the server and returns the PIN it gives. */
    protected String signUp(String firstName, String phone) throws Exception {
        return post("register", "{\"first_name\":\"" + firstName + "\",\"last_name\":\"Pupil\",\"email\":\""
                + firstName + "@school.example\",\"phone_no\":\"" + phone
                + "\",\"dob\":\"01-01-2010\",\"school\":\"Model School\",\"std\":\"7\"}").get("password").getAsString();
    }
}
