/*
 * Tests the network layer apart from any screen. ApiClient reports through a RestApiCallback, and
 * Recorder keeps each outcome with its request id and whether it arrived on the main thread. That
 * lets one client be checked for success, server refusal and connection failure. A second test
 * builds an OkHttpClient with OkHttpFactory against a local JDK HTTP server that echoes request
 * headers back, to check the added headers and the cookie store.
 */
package com.galrovik.ashokgujjar.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.support.v4.util.ArrayMap;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.faq.model.FaqListRequest;
import com.galrovik.ashokgujjar.login.model.LoginRequest;
import com.galrovik.ashokgujjar.login.model.LoginResponse;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends AppTestBase {

    /** Records each outcome with its request id and whether it arrived on the main thread. */
    static class Recorder implements RestApiCallback<Object, ApiError<Object>> {
        /**
         * Callbacks append here and outcome removes from the front; each entry is {request id,
         * response or error, delivered on the main thread}.
         */
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void onSuccess(int aApiId, Object aResponse) {
            calls.add(new Object[]{aApiId, aResponse, Looper.myLooper() == Looper.getMainLooper()});
        }

        @Override
        public void onApiError(int aApiId, ApiError<Object> aErrorResponse) {
            calls.add(new Object[]{aApiId, aErrorResponse, Looper.myLooper() == Looper.getMainLooper()});
        }
    }

    /**
     * Waits for the first recorded call, removes it, checks its id and that it arrived on the main
     * thread, and returns it so the caller can check the payload.
     */
    private static Object[] outcome(Recorder recorder, int id) throws InterruptedException {
        await(() -> !recorder.calls.isEmpty());
        Object[] call = recorder.calls.remove(0);
        assertEquals(id, call[0]);
        assertTrue("not on the main thread", (Boolean) call[2]);
        return call;
    }

    private static LoginRequest login(String pin) {
        LoginRequest request = new LoginRequest();
        request.setPassword(pin);
        return request;
    }

    @Test
    public void apiClientSplitsSuccessServerRefusalAndNetworkFailure() throws Exception {
        Recorder recorder = new Recorder();
        ApiClient client = new ApiClient();

        client.userLogin(login(ADMIN_PIN), recorder);
        // The login request has id 100, and a valid admin PIN yields a success whose user type is
        // "admin".
        assertEquals("admin", ((LoginResponse) outcome(recorder, 100)[1]).getData().getUserDetails().getUserType());

        client.userLogin(login("0000"), recorder);
        // A reply with a false status arrives as an ApiError, not a success, with code -1 and the
        // server's message.
        ApiError<?> refused = (ApiError<?>) outcome(recorder, 100)[1];
        assertEquals(-1, refused.getApiErrorCode());
        assertEquals("Invalid PIN", refused.getError());

        // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
        // a connection to it fails.
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Pointing the static base URL at the closed port makes the next client's request fail to
        // connect.
        RetrofitClientFactory.mBaseUrl = "http://127.0.0.1:" + closedPort + "/";
        new ApiClient().faqList(new FaqListRequest(), recorder);
        // A connection failure also arrives as an ApiError with code -1, but it carries the app's
        // network error string instead of a server message; the FAQ request has id 103.
        ApiError<?> failed = (ApiError<?>) outcome(recorder, 103)[1];
        assertEquals(-1, failed.getApiErrorCode());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_network_client_error), failed.getError());
    }

    @Test
    public void builtClientSendsHeadersAndKeepsCookies() throws Exception {
        HttpServer echo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers any path with a cookie and an X-Seen header that echoes the request's X-Client
        // and Cookie headers, so the test can read what the client sent.
        echo.createContext("/", exchange -> {
            exchange.getResponseHeaders().add("Set-Cookie", "session=abc; Path=/");
            exchange.getResponseHeaders().add("X-Seen", exchange.getRequestHeaders().getFirst("X-Client")
                    + "|" + exchange.getRequestHeaders().getFirst("Cookie"));
            // Status 204 with length -1 sends headers only, with no body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        echo.start();
        try {
            ArrayMap<String, String> headers = new ArrayMap<>();
            headers.put("X-Client", "android");
            OkHttpClient client = new OkHttpFactory.Builder().addHeaders(headers)
                    .addCookieManager(RuntimeEnvironment.getApplication()).build();
            String url = "http://127.0.0.1:" + echo.getAddress().getPort() + "/";
            try (Response first = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // The first request carries no cookie yet, and string concatenation turns the
                // missing header into "null".
                assertEquals("android|null", first.header("X-Seen"));
            }
            try (Response second = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // The cookie set by the first response is sent with the second, so the cookie
                // manager stores it and sends it again.
                assertEquals("android|session=abc", second.header("X-Seen"));
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the server bound to its
            // port.
            echo.stop(0);
        }
    }
}
