/*
 * Covers the login screen. A valid PIN sends a user or an admin to the matching dashboard and
 * stores the account's fields in shared preferences. A wrong PIN keeps the screen open with the
 * server's message. Malformed replies, or successful replies without a usable user, start nothing.
 * An empty PIN or a missing network is caught before any request, which the request counter
 * confirms. A stored login skips the screen on the next start, and logout clears the stored values
 * and reopens login with a cleared task.
 */
package com.galrovik.ashokgujjar.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;

import com.galrovik.ashokgujjar.AppTestBase;
import com.galrovik.ashokgujjar.R;
import com.galrovik.ashokgujjar.admin.AdminDashboardActivity;
import com.galrovik.ashokgujjar.user.UserDashboardActivity;
import com.galrovik.ashokgujjar.utils.Constants;
import com.galrovik.ashokgujjar.utils.SharedPrefUtils;

import fi.iki.elonen.NanoHTTPD;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestBase {

    @Test
    public void userAndAdminLandOnTheirDashboardsWithTheirValuesStored() throws Exception {
        String pin = signUp("Asha", "9000000001");
        UserDashboardActivity user = logIn(pin, UserDashboardActivity.class);
        SharedPrefUtils prefs = SharedPrefUtils.getInstance(user);
        assertTrue(prefs.getBooleanValue(Constants.SharedPref.IS_LOGGED_IN, false));
        // The first signed-up user gets id 2 and the admin below has id 1, so the admin account
        // exists before any sign-up.
        assertEquals(2, prefs.getIntValue(Constants.SharedPref.USER_ID, 0));
        assertEquals("Asha@school.example", prefs.getStringValue(Constants.SharedPref.USER_EMAIL, ""));
        assertEquals("Asha", prefs.getStringValue(Constants.SharedPref.FIRST_NAME, ""));
        assertEquals("Pupil", prefs.getStringValue(Constants.SharedPref.LAST_NAME, ""));
        // The PIN itself is kept in preferences, and logout must blank it again, as the last test
        // asserts.
        assertEquals(pin, prefs.getStringValue(Constants.SharedPref.PASSWORD, ""));
        assertEquals("user", prefs.getStringValue(Constants.SharedPref.USER_TYPE, ""));

        // The admin login writes to the same preference keys, so the type and id read next belong
        // to the admin, not to the earlier user.
        AdminDashboardActivity admin = logIn(ADMIN_PIN, AdminDashboardActivity.class);
        assertEquals("admin", SharedPrefUtils.getInstance(admin).getStringValue(Constants.SharedPref.USER_TYPE, ""));
        assertEquals(1, SharedPrefUtils.getInstance(admin).getIntValue(Constants.SharedPref.USER_ID, 0));
    }

    @Test
    public void wrongPinShowsServersMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtPassword, "1234");
        click(login, R.id.btnLogin);
        // The toast shows the server's message, and no screen may have been started.
        await(() -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void faultyRepliesAndRepliesWithoutAKnownUserKeepTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edtPassword, ADMIN_PIN);
        // ADMIN_PIN is typed first so the request passes the local checks and reaches the server,
        // where each faulty reply is injected.
        showsFaultyReplies("login", () -> click(login, R.id.btnLogin));
        // Two successful replies with unusable data: one has no user details, and the other has a
        // user type that is neither "user" nor "admin". Neither may open a dashboard.
        for (String data : new String[]{"{}", "{\"user_details\":{\"id\":5,\"user_type\":\"teacher\"}}"}) {
            reply("login", NanoHTTPD.Response.Status.OK, "{\"status\":true,\"message\":\"Login successful\",\"data\":" + data + "}");
            click(login, R.id.btnLogin);
            // The progress dialog closing shows the reply has been handled. Only after that does
            // the absence of a started activity prove anything.
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertNull(shadowOf(login).getNextStartedActivity());
        }
    }

    @Test
    public void emptyPinOrNoNetworkSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.btnLogin);
        // An empty PIN fails locally with an error on the field.
        assertEquals("Please enter pin", ((TextInputLayout) login.findViewById(R.id.tilPassword)).getError().toString());

        // Clearing the active network makes the screen report no connection instead of sending.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        type(login, R.id.edtPassword, ADMIN_PIN);
        click(login, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_no_internet_connection), ShadowToast.getTextOfLatestToast());
        // requests counts calls that reach the test server, so zero shows that neither tap sent
        // anything.
        assertEquals(0, requests.get());
    }

    @Test
    public void loggedInStartSkipsLoginAndLogOutClearsValues() throws Exception {
        UserDashboardActivity dashboard = logIn(signUp("Ravi", "9000000002"), UserDashboardActivity.class);

        // With the login flag stored, a new login screen finishes at once and forwards to the
        // stored user's dashboard.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(UserDashboardActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());

        click(dashboard, R.id.btnLogout);
        assertFalse(SharedPrefUtils.getInstance(dashboard).getBooleanValue(Constants.SharedPref.IS_LOGGED_IN, false));
        assertEquals("", SharedPrefUtils.getInstance(dashboard).getStringValue(Constants.SharedPref.PASSWORD, ""));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the dashboard from the back stack, so pressing back
        // after logout cannot return to it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A login screen built from the logout intent, once the flag is cleared, stays open
        // instead of forwarding.
        assertFalse(Robolectric.buildActivity(LoginActivity.class, intent).setup().get().isFinishing());
    }
}
